/*
 * Manages app version records under /api/v1/app_version: the latest record per platform, lookup by
 * version name, insert, update, and delete by id, all delegated to AppVersionService. Reads always
 * succeed with a fixed message meaning "query succeeded". Writes turn a zero count from the
 * service into a failure.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.common.AppVersionEntity;
import com.tormeria.sysinfo.server.service.AppVersionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "版本控制")
@RestController
@RequestMapping("/api/v1/app_version")
public class AppVersionController extends BaseController {
    
    @Autowired
    AppVersionService appVersionService;
    
    @ApiOperation("根据平台查询最新一条版本信息")
    @GetMapping("/get/latestbyplatform")
    public ResultInfo<AppVersionEntity> getAppVersionById(@RequestParam(value = "platform")String platform) {
        // A platform with no version record still returns a success result around the service's
        // value.
        AppVersionEntity appVersionEntity = appVersionService.getLatestByPlatform(platform);
        return returnSucceed(appVersionEntity, "查询成功");
    }
    
    @ApiOperation("根据name查询版本控制")
    @GetMapping("/get/byname")
    public ResultInfo<AppVersionEntity> getAppVersionByName(@RequestParam(value = "versionName")String versionName){
        AppVersionEntity appVersionEntity = appVersionService.getAppVersionByName(versionName);
        return returnSucceed(appVersionEntity, "查询成功");
    }
    
    @ApiOperation("添加版本控制")
    @PostMapping("/insert")
    public ResultInfo insertAppVersion(@RequestBody AppVersionEntity appVersionEntity){
        // Only exactly zero is treated as failure here, unlike the controllers that require a
        // count above zero. Any other value, including a negative one, reports "added
        // successfully".
        int insertAppVersion = appVersionService.insertAppVersion(appVersionEntity);
        if (insertAppVersion == 0) {
            return returnFailure("添加失败");
        }
        return returnSucceed("添加成功");
    }
    
    @ApiOperation("更新版本控制")
    @PostMapping("/update")
    public ResultInfo updateAppVersion(@RequestBody AppVersionEntity appVersionEntity){
        // This uses the same zero-only check as insert: a zero count means no row was updated, and
        // the failure message is returned.
        int updateAppVersion = appVersionService.updateAppVersion(appVersionEntity);
        if (updateAppVersion == 0) {
            return returnFailure("更新失败");
        }
        return returnSucceed("更新成功");
    }
    
    @ApiOperation("根据主健删除版本控制")
    @GetMapping("/delete/byid")
    public ResultInfo deleteAppVersionById(@RequestParam(value = "id")Long id){
        // Deletion is exposed as a GET with the id as a query parameter. A zero count means
        // nothing was deleted.
        int deleteAppVersionById = appVersionService.deleteAppVersionById(id);
        if (deleteAppVersionById == 0) {
            return returnFailure("删除失败");
        }
        return returnSucceed("删除成功");
    }
    
}
