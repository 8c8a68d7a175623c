/*
 * Serves the basic dictionary under /api/v1/basic_dict. It supports lookups by type code, by
 * single code, by a list of codes and by a code pattern, plus save and delete by code. Each
 * handler delegates to BasicDictService. The two writes map a zero count to failure, while the
 * reads always report success with the service's value.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;
import com.tormeria.sysinfo.server.service.BasicDictService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "基础字典")
@RestController
@RequestMapping("/api/v1/basic_dict")
public class BasicDictController extends BaseController {

    @Autowired
    BasicDictService basicDictService;
    
    @ApiOperation("根据类型code获取字典信息")
    @GetMapping("/get/bytypecode")
    public ResultInfo<BaseDictVo> getDictByTypeCode(@RequestParam(value = "typeCode",required = true) Integer typeCode){
        // typeCode is required, so Spring rejects a request without it before the service runs.
        return returnSucceed(basicDictService.getByTypeCode(typeCode), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("根据code查询基础字典")
    @GetMapping("/get/bycode")
    public ResultInfo<BasicDictEntity> getBasicDictByCode(@RequestParam("code") Integer code) {
        return returnSucceed(basicDictService.getByCode(code), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("添加基础字典")
    @PostMapping("/save")
    public ResultInfo save(@RequestBody BasicDictEntity basicDictEntity){
        // A zero insert count is failure. Otherwise the posted entity itself is echoed back, not a
        // reloaded record.
        int insertBasicDict = basicDictService.save(basicDictEntity);
        if(insertBasicDict == 0){
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(basicDictEntity, ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("根据code删除基础信息字典")
    @DeleteMapping("/delete")
    public ResultInfo deleteBasicDictByCode(@RequestParam("code")Integer code){
        // Uses HTTP DELETE with the code as a query parameter, and reports zero rows deleted as
        // failure.
        int deleteBasicDictByCode = basicDictService.deleteByCode(code);
        if(deleteBasicDictByCode == 0){
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("根据医生服务集合获取对应实体集合")
    @PostMapping("/getbycodelist")
    public ResultInfo<List<BasicDictEntity>> getbycodelist(@RequestBody List<Integer> codes) {
        // The codes arrive as a JSON array in the request body, which is why this read-only lookup
        // uses POST.
        return returnSucceed(basicDictService.getByCodeList(codes), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("按图文、视频查询所有子业务--传入511XX，(前两位识别医院或个人，第三位识别 图文或视频)")
    @GetMapping("/getlikecode")
    public ResultInfo<List<BasicDictEntity>> getlikecode(@RequestParam("likeCode") Integer likeCode) {
        // The integer likeCode goes to the service unchanged; the service decides how it is
        // matched against stored codes.
        return returnSucceed(basicDictService.getLikeCode(likeCode), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
}
