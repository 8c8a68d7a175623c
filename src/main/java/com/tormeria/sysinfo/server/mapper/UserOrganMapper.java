/*
 * Reads the user-to-organization link rows of one user; the query binds the id under the name
 * userId.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.sysinfo.server.pojo.entity.UserOrganEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserOrganMapper {

    List<UserOrganEntity> findAllByUserId(@Param("userId")String userId);

}
