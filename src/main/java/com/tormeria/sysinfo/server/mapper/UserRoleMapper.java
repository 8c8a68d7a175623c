/*
 * Reads and writes user-to-role link rows: lookups by user or by role, deletion of every row of
 * one user, and insertion of a list in one batch call.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.sysinfo.server.pojo.entity.UserRoleEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserRoleMapper {

    List<UserRoleEntity> findAllByUserId(@Param("userId") String userId);

    List<UserRoleEntity> findAllByRoleId(@Param("roleId") String roleId);

    void deleteByUserId(@Param("userId") String userId);

    void batchSave(@Param("userRoleEntityList") List<UserRoleEntity> userRoleEntityList);
}
