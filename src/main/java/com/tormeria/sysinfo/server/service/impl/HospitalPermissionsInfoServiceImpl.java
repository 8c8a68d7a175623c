/*
 * Stores one hospital permission record by passing it unchanged to
 * HospitalPermissionsInfoMapper.insert and returning that call's int. Unlike the batch path in
 * AdminServiceImpl, nothing here fills in the account view id, so the entity is inserted exactly
 * as given.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import com.tormeria.sysinfo.server.dao.HospitalPermissionsInfoMapper;
import com.tormeria.sysinfo.server.service.HospitalPermissionsInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HospitalPermissionsInfoServiceImpl implements HospitalPermissionsInfoService {

    @Autowired
    private HospitalPermissionsInfoMapper hospitalPermissionsInfoMapper;

    @Override
    public int save(HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity) {
        return hospitalPermissionsInfoMapper.insert(hospitalPermissionsInfoEntity);
    }
}
