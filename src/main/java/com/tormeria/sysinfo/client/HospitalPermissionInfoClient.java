/*
 * Sends a hospital permissions entity as the JSON body of a POST to the save endpoint of
 * service-sysinfo and returns the service's ResultInfo.
 */
package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * HospitalPermissionInfoClient
 */
@FeignClient(value = "service-sysinfo")
public interface HospitalPermissionInfoClient {

    /**
     * No fallback factory is declared, so a failed call is not turned into a ResultInfo by this
     * interface.
     */
    @PostMapping(value = "/api/v1/hospital_permissions_info/save")
    ResultInfo save(@RequestBody HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity);
}
