/*
 * Accepts one app log record as a JSON body at /api/v1/applog/addOne. It hands the record to
 * AppLogService and answers with the entity the service returns, or with a failure result.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.AppLogInfoEntity;
import com.tormeria.sysinfo.server.service.AppLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "app日志存储")
@RestController
@RequestMapping("/api/v1/applog")
public class AppLogController extends BaseController {
    
    @Autowired
    private AppLogService appLogService;
    
    @ApiOperation("添加日志")
    @PostMapping("/addOne")
    public ResultInfo<AppLogInfoEntity> addOne(@RequestBody AppLogInfoEntity appLogInfoEntity){
        // A null from the service is the only failure signal here. Any non-null entity is returned
        // to the caller, and that entity may differ from the object that was posted.
        AppLogInfoEntity logInfoEntity = appLogService.addOne(appLogInfoEntity);
        if (null == logInfoEntity) {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(logInfoEntity, ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
