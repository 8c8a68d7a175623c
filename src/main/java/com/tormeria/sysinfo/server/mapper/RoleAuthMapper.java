/*
 * Writes role-to-permission link rows: batchSave inserts a list in one call under the name
 * roleAuthEntityList, and deleteByRoleId removes the links of one role.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.sysinfo.server.pojo.entity.RoleAuthEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoleAuthMapper {

    void batchSave(@Param("roleAuthEntityList") List<RoleAuthEntity> roleAuthEntityList);

    void deleteByRoleId(Integer id);
}
