package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.AppVersionError;
import com.tormeria.sysinfo.common.AppVersionEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * SysinfoAppVersionClient
 */
@FeignClient(value = "service-sysinfo", fallbackFactory = AppVersionError.class)
public interface SysinfoAppVersionClient {


    /**
     * 根据平台查询最新应用版本
     *
     * @param platform
     * @return
     */
    @GetMapping(value = "/api/v1/app_version/get/latestbyplatform")
    ResultInfo<AppVersionEntity> getAppVersionById(@RequestParam(value = "platform") String platform);


    /**
     * 根据版本名称查询应用版本
     *
     * @param versionName
     * @return
     */
    @GetMapping(value = "/api/v1/app_version/get/byname")
    ResultInfo<AppVersionEntity> getAppVersionByName(@RequestParam(value = "versionName") String versionName);


    /**
     * 新增
     *
     * @param appVersionEntity
     */
    @PostMapping(value = "/api/v1/app_version/insert")
    ResultInfo insertAppVersion(@RequestBody AppVersionEntity appVersionEntity);

    /**
     * 更新
     *
     * @param appVersionEntity
     * @return
     */
    @PostMapping(value = "/api/v1/app_version/update")
    ResultInfo updateAppVersion(@RequestBody AppVersionEntity appVersionEntity);

    /**
     * 删除
     *
     * @param id
     */
    @GetMapping(value = "/api/v1/app_version/delete/byid")
     ResultInfo deleteAppVersionById(@RequestParam(value = "id") Long id);
}
