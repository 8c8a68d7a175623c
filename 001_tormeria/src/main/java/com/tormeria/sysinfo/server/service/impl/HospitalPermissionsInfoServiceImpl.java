package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import com.tormeria.sysinfo.server.service.HospitalPermissionsInfoService;

import org.springframework.stereotype.Service;

@Service
public class HospitalPermissionsInfoServiceImpl implements HospitalPermissionsInfoService {

    @Override
    public int save(HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity) {
        throw new UnsupportedOperationException();
    }
}
