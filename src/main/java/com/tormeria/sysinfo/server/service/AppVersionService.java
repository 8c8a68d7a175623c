/*
 * Declares app version operations: getting the latest version for a platform or one by name, and
 * inserting, updating or deleting a version by id.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.AppVersionEntity;

/**
 * app版本
 */
public interface AppVersionService {

    AppVersionEntity getLatestByPlatform(String platform);

    AppVersionEntity getAppVersionByName(String versionName);

    int insertAppVersion(AppVersionEntity appVersionEntity);

    int updateAppVersion(AppVersionEntity appVersionEntity);

    int deleteAppVersionById(Long id);
}
