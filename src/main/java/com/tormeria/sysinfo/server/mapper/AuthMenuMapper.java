/*
 * Writes permission-to-menu link rows: batchSave inserts a whole list in one call under the name
 * authMenuEntityList, and deleteByAuthId removes the links of one permission id.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.sysinfo.server.pojo.entity.AuthMenuEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthMenuMapper {

    void batchSave(@Param("authMenuEntityList") List<AuthMenuEntity> authMenuEntityList);

    void deleteByAuthId(@Param("authId") Integer authId);
}
