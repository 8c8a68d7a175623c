/*
 * MyBatis mapper for account-to-role records. It offers by-id CRUD plus lookups and updates keyed
 * by accountViewId or roleId; the SQL itself is defined outside this interface.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.AccountRoleInfoEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AccountRoleInfoMapper {
    int deleteById(Long id);

    int insert(AccountRoleInfoEntity record);

    int insertSelective(AccountRoleInfoEntity record);

    AccountRoleInfoEntity selectById(Long id);

    int updateByIdSelective(AccountRoleInfoEntity record);

    /**
     * Returns one entity, so MyBatis expects at most one matching row per accountViewId.
     */
    AccountRoleInfoEntity selectAccountRoleInfoByAccountViewId(String accountViewId);

    void updateRoleIdByAccountViewId(@Param("roleId") Long roleId, @Param("accountViewId")String accountViewId);

    List<AccountRoleInfoEntity> selectAccountRoleInfoByRoleId(@Param("roleId")Long roleId);
}
