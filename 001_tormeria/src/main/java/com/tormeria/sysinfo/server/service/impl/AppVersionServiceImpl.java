package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppVersionEntity;
import com.tormeria.sysinfo.server.service.AppVersionService;

import org.springframework.stereotype.Service;

@Service
public class AppVersionServiceImpl implements AppVersionService {

    @Override
    public AppVersionEntity getLatestByPlatform(String platform) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AppVersionEntity getAppVersionByName(String versionName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int insertAppVersion(AppVersionEntity appVersionEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int updateAppVersion(AppVersionEntity appVersionEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int deleteAppVersionById(Long id) {
        throw new UnsupportedOperationException();
    }
}
