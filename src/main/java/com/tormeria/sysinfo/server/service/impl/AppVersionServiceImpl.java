/*
 * Delegates app version reads and writes to AppVersionMapper and adds no logic of its own, apart
 * from the flag passed on delete.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppVersionEntity;
import com.tormeria.sysinfo.server.dao.AppVersionMapper;
import com.tormeria.sysinfo.server.service.AppVersionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppVersionServiceImpl implements AppVersionService {

    @Autowired
    private AppVersionMapper appVersionMapper;

    @Override
    public AppVersionEntity getLatestByPlatform(String platform) {
        // Which version counts as the latest is decided entirely by the mapper query.
        return appVersionMapper.getLatestByPlatform(platform);
    }

    @Override
    public AppVersionEntity getAppVersionByName(String versionName) {
        return appVersionMapper.getAppVersionByName(versionName);
    }

    @Override
    public int insertAppVersion(AppVersionEntity appVersionEntity) {
        return appVersionMapper.insertAppVersion(appVersionEntity);
    }

    @Override
    public int updateAppVersion(AppVersionEntity appVersionEntity) {
        return appVersionMapper.updateAppVersion(appVersionEntity);
    }

    @Override
    public int deleteAppVersionById(Long id) {
        // Along with the id, the mapper is given AppVersionEntity.IS_OFF_LINE; the int result
        // comes straight back from that call.
        return appVersionMapper.deleteAppVersionById(id, AppVersionEntity.IS_OFF_LINE);
    }
}
