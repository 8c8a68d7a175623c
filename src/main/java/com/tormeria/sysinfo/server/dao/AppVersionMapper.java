package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.AppVersionEntity;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AppVersionMapper {
    /**
     * 获取最新的版本信息
     * @param platform 平台
     * @return 版本信息
     */
    AppVersionEntity getLatestByPlatform(String platform);

    /**
     * 根据版本号查询版本信息
     * @param versionName 版本号
     * @return 版本信息
     */
    AppVersionEntity getAppVersionByName(String versionName);

    /**
     * 新增版本
     * @param entity
     * @return
     */
    int insertAppVersion(AppVersionEntity entity);

    /**
     * 更新版本
     * @param entity
     * @return
     */
    int updateAppVersion(AppVersionEntity entity);

    /**
     * The Java argument is isOnline, but it is bound to the SQL name isOnLine, so the mapping SQL
     * must use that casing.
     */
    int deleteAppVersionById(@Param("id") Long id, @Param("isOnLine") Integer isOnline );
}
