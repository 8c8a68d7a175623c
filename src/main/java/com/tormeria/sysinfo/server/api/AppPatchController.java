/*
 * Serves app patch records under /api/v1/apppatch: adding a patch, listing all patches, and
 * fetching a patch by version number. Every handler delegates straight to AppPatchService and
 * wraps its result in ResultInfo.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.AppPatchInfoEntity;
import com.tormeria.sysinfo.server.service.AppPatchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "app补丁信息")
// TIPS : apppatch 和 AppPatch 这里记住
@RestController
@RequestMapping("/api/v1/apppatch")
public class AppPatchController extends BaseController {
    
    @Autowired
    private AppPatchService appPatchService;
    
    @ApiOperation("添加一条补丁信息")
    @PostMapping("/addone")
    public ResultInfo<AppPatchInfoEntity> addOne(@RequestBody AppPatchInfoEntity appPatchInfoEntity) {
        // The service returns a count, and only a value above zero counts as added. In that case
        // the request object itself is echoed back rather than a record reloaded from storage.
        Integer addFlag = appPatchService.addOne(appPatchInfoEntity);
        if (addFlag > 0) {
            return returnSucceed(appPatchInfoEntity, ReturnCodeEnum.SUCCEED.getDisplay());
        }
        return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
    }
    
    @ApiOperation("查询所有信息")
    @GetMapping("/getall")
    public ResultInfo<List<AppPatchInfoEntity>> getall() {
        // The service's list is returned as is, so an empty list is still a success.
        return returnSucceed(appPatchService.getAll(), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    
    @ApiOperation("根据版本号查询最新的补丁信息")
    @GetMapping("/getbyversionnum")
    public ResultInfo<AppPatchInfoEntity> getByVersionNum(@RequestParam("versionNum") String versionNum) {
        // There is no null check here: a version number with no patch still yields a success
        // result carrying whatever the service returns.
        return returnSucceed(appPatchService.getByVersionNum(versionNum),
        ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
