/*
 * Checks whether an ID card number and a name match by passing both to IdcardService.auditId and
 * returning its audit record with the success code.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.IdcardAuditEntity;
import com.tormeria.sysinfo.server.service.IdcardService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/idcard")
@Api(tags = "身份证和姓名校验")
public class IdcardController extends BaseController {

    @Autowired
    private IdcardService idcardService;


    @GetMapping("/verify")
    @ApiOperation("身份证和姓名校验")
    public ResultInfo<IdcardAuditEntity> verify(@RequestParam("idcard") String idcard, @RequestParam("name") String name){
        // Both parameters are required, so neither is null here. Trimming strips surrounding
        // whitespace, so " abc " reaches the service as "abc", while an all-whitespace value
        // arrives as an empty string. The audit result is wrapped as success whatever it contains.
        return returnSucceed(idcardService.auditId(idcard.trim(), name.trim()), ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
