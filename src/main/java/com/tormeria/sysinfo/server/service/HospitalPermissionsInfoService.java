/*
 * Declares a single operation that stores one hospital permission record and returns an int.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;

/**
 * 医院权限
 */
public interface HospitalPermissionsInfoService {

    int save(HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity);
}
