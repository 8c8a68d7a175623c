/*
 * Passes app patch operations straight to AppPatchMapper with no checks or changes, so every
 * result is whatever the mapper returns.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppPatchInfoEntity;
import com.tormeria.sysinfo.server.dao.AppPatchMapper;
import com.tormeria.sysinfo.server.service.AppPatchService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppPatchServiceImpl implements AppPatchService {

    @Autowired
    private AppPatchMapper appPatchMapper;

    @Override
    public Integer addOne(AppPatchInfoEntity appPatchInfoEntity) {
        // The mapper's Integer is returned directly; nothing here checks whether the version
        // number is already used.
        return appPatchMapper.insertOne(appPatchInfoEntity);
    }

    @Override
    public List<AppPatchInfoEntity> getAll() {
        return appPatchMapper.selectAll();
    }

    @Override
    public AppPatchInfoEntity getByVersionNum(String versionNum) {
        return appPatchMapper.selectByVersionNum(versionNum);
    }
}
