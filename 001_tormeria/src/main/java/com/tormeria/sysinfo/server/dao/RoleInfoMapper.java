package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.RoleInfoEntity;
import com.tormeria.sysinfo.server.vo.SearchParamVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoleInfoMapper {
    int deleteById(Long id);

    /**
     * The generated id is written back into record.
     */
    int insert(RoleInfoEntity record);

    List<RoleInfoEntity> selectRoleInfoListByAccountType(@Param("accountType") String accountType);

    /**
     * accountType and name filter only when given; paging depends on a prior PageHelper.startPage.
     */
    List<RoleInfoEntity> selectRoleInfoListBySearchParam(SearchParamVo searchParamVo);
}
