/*
 * Declares MyBatis queries and writes for role records: lookups by id, permission, id list or
 * enabled flag, plus save, update and delete, and a paged listing. The listing returns a
 * PageHelper Page that holds both the rows and the total count.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.server.pojo.entity.RoleEntity;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.data.repository.query.Param;

@Mapper
public interface RoleMapper {

    RoleEntity findByRoleId(String roleId);

    List<RoleEntity> findAllByAuthId(@Param("authId") String authId);

    List<RoleEntity> findAllByRoleIdIn(List<String> roleIds);

    List<RoleEntity> findAllByEnabled(Byte enabled);

    void save(RoleEntity roleEntity);

    void update(RoleEntity roleEntity);

    void delete(Integer roleId);

    Page<RoleEntity> findPageAll(PageRequest<FetchListParamVO> req);
}
