package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppPatchInfoEntity;
import java.util.List;
import com.tormeria.sysinfo.server.service.AppPatchService;

import org.springframework.stereotype.Service;

@Service
public class AppPatchServiceImpl implements AppPatchService {

    @Override
    public Integer addOne(AppPatchInfoEntity appPatchInfoEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<AppPatchInfoEntity> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public AppPatchInfoEntity getByVersionNum(String versionNum) {
        throw new UnsupportedOperationException();
    }
}
