/*
 * MyBatis mapper for app patch records: insert one, list all, or find one by version string.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.AppPatchInfoEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AppPatchMapper {

    Integer insertOne(AppPatchInfoEntity entity);

   List<AppPatchInfoEntity> selectAll();

    /**
     * Returns a single entity, so MyBatis expects at most one row per versionNum.
     */
    AppPatchInfoEntity selectByVersionNum(String versionNum);
}
