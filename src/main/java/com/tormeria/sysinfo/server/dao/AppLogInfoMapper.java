/*
 * MyBatis mapper for app log records that offers only primary-key insert, select, update and
 * delete; the write methods return affected-row counts as int.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.AppLogInfoEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AppLogInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AppLogInfoEntity record);

    int insertSelective(AppLogInfoEntity record);

    AppLogInfoEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AppLogInfoEntity record);

    int updateByPrimaryKey(AppLogInfoEntity record);
}
