package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.BasicTypeError;
import com.tormeria.sysinfo.common.BasicTypeEntity;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * SysinfoBasicTypeClient
 */
@FeignClient(value = "service-sysinfo", fallbackFactory = BasicTypeError.class)
public interface SysinfoBasicTypeClient {


    /**
     * 根据id获取数据字典类型
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/api/v1/basic_type/get/byid")
    ResultInfo<BasicTypeEntity> getBasicTypeById(@RequestParam(value = "id") Long id);

    /**
     * 根据typeName获取数据字典类型
     *
     * @param name
     * @return
     */
    @GetMapping(value = "/api/v1/basic_type/get/byname")
    ResultInfo<List<BasicTypeEntity>> getBasicTypeByName(@RequestParam(value = "name") String name);

    /**
     * 根据code获取数据字典类型
     *
     * @param typeCode
     * @return
     */
    @GetMapping(value = "/api/v1/basic_type/get/bycode")
    ResultInfo<BasicTypeEntity> getBasicTypeByCode(@RequestParam(value = "typeCode") Integer typeCode);

    /**
     * 新增类型
     *
     * @param basicTypeEntity
     * @return
     */
    @PostMapping(value = "/api/v1/basic_type/save")
    ResultInfo save(@RequestBody BasicTypeEntity basicTypeEntity);

    /**
     * 根据typeCode删除类型
     *
     * @param typeCode
     * @return
     */
    @DeleteMapping(value = "/api/v1/basic_type/delete")
    ResultInfo deleteBasicTypeById(@RequestParam(value = "typeCode") Integer typeCode);
}
