package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.BasicDictError;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * SysinfoBasicDictClient
 */
@FeignClient(value = "service-sysinfo", fallbackFactory = BasicDictError.class)
public interface SysinfoBasicDictClient {

    /**
     * 根据类型查询数据字典
     *
     * @param typeCode
     * @return
     */
    @GetMapping(value = "/api/v1/basic_dict/get/bytypecode")
    ResultInfo<BaseDictVo> getDictByTypeCode(@RequestParam(required = true, value = "typeCode") Integer typeCode);

    /**
     * 根据编码查询数据字典
     *
     * @param code
     * @return
     */
    @GetMapping(value = "/api/v1/basic_dict/get/bycode")
    public ResultInfo<BasicDictEntity> getBasicDictByCode(@RequestParam(value = "code") Integer code);

    /**
     * 新增数据字典
     *
     * @param basicDictEntity
     * @return
     */
    @PostMapping(value = "/api/v1/basic_dict/save")
    ResultInfo save(@RequestBody BasicDictEntity basicDictEntity);

    /**
     * 根据code删除字典
     *
     * @param code
     * @return
     */
    @DeleteMapping(value = "/api/v1/basic_dict/delete")
    ResultInfo deleteBasicDictByCode(@RequestParam(value = "code") Integer code);


    /**
     * 根据多个code获取字典
     *
     * @param codes
     * @return
     */
    @PostMapping(value = "/api/v1/basic_dict/getbycodelist")
    ResultInfo<List<BasicDictEntity>> getbycodelist(@RequestBody List<Integer> codes);
    
    /**
     * 模糊查询数据字典
     *
     * @param likeCode
     * @return
     */
    @GetMapping(value = "/api/v1/basic_dict/getlikecode")
    ResultInfo<List<BasicDictEntity>> getlikecode(@RequestParam("likeCode") Integer likeCode);
}
