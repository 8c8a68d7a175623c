/*
 * Exposes HTTP endpoints under /api/v1/basic_type that read, create or update, and delete basic
 * type records. Each handler delegates to the injected BasicTypeService and wraps the outcome with
 * the BaseController result helpers. The three reads always answer with the success code, whatever
 * the service returns. Save and delete instead check the service's affected-row count and answer
 * with the failure code when it is zero.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.BasicTypeEntity;
import com.tormeria.sysinfo.server.service.BasicTypeService;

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

@Api(tags = "基础枚举类型")
@RestController
@RequestMapping(value = "/api/v1/basic_type")
public class BasicTypeController extends BaseController {
    /**
     * Injected by Spring through field injection; every handler in this controller calls it.
     */
    @Autowired
    BasicTypeService basicTypeService;

    @ApiOperation(value = "根据主健查询基础枚举类型表")
    @GetMapping("/get/byid")
    public ResultInfo<BasicTypeEntity> getBasicTypeById(@RequestParam(value = "id")Long id) {
        // The service result is wrapped as is, so an id with no match still yields a success
        // response carrying whatever getById returned.
        return returnSucceed(basicTypeService.getById(id),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation(value = "根据name查询基础枚举类型表")
    @GetMapping("/get/byname")
    public ResultInfo<List<BasicTypeEntity> > getBasicTypeByName(@RequestParam(value = "name")String name) {
        // The name parameter is passed through unchanged, and the response lists whatever
        // getLikeName returns.
        return returnSucceed(basicTypeService.getLikeName(name),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation(value = "根据name查询基础枚举类型表")
    @GetMapping("/get/bycode")
    public ResultInfo<BasicTypeEntity > getBasicTypeByCode(@RequestParam(value = "typeCode")Integer typeCode) {
        // Looks up by the integer typeCode rather than the Long primary key, again without a null
        // check on the result.
        return returnSucceed(basicTypeService.getByCode(typeCode),ReturnCodeEnum.SUCCEED.getDisplay());
    }


    @ApiOperation("添加、修改基础枚举类型")
    @PostMapping("/save")
    public ResultInfo save(@RequestBody BasicTypeEntity basicTypeEntity) {
        // A count of zero is the only failure case; any other value, including a negative one,
        // yields success and echoes the submitted entity back.
        int insertBasicType = basicTypeService.save(basicTypeEntity);
        if (insertBasicType == 0) {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(basicTypeEntity, ReturnCodeEnum.SUCCEED.getDisplay());
    }


    @ApiOperation(value = "根据编码删除基础枚举类型表")
    @DeleteMapping("/delete")
    public ResultInfo deleteBasicTypeById(@RequestParam(value = "typeCode")Integer typeCode){
        // Deletion is keyed by typeCode. Zero affected rows gives failure, and any other count
        // gives success with no payload.
        int deleteBasicTypeById = basicTypeService.delete(typeCode);
        if(deleteBasicTypeById==0){
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
