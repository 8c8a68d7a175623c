/*
 * MyBatis mapper for RoleInfoEntity: deleteById and insert return affected row counts, and the
 * search query returns a PageHelper Page.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.RoleInfoEntity;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoleInfoMapper {
    int deleteById(Long id);

    int insert(RoleInfoEntity record);

    List<RoleInfoEntity> selectRoleInfoListByAccountType(@Param("accountType") String accountType);

    Page<RoleInfoEntity> selectRoleInfoListBySearchParam(SearchParamVo searchParamVo);
}
