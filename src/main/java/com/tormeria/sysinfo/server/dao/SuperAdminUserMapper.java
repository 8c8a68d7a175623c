/*
 * MyBatis mapper for admin rows and view objects; the int returns count affected rows, while
 * updateStatusById returns nothing, so its callers cannot tell whether a row matched.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserDetailsVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SuperAdminUserMapper {
    int insert(SuperAdminUserEntity record);

    SuperAdminUserEntity selectById(Long id);

    int updateByIdSelective(SuperAdminUserEntity record);

    SuperAdminUserEntity selectByLoginName(String loginName);

    SuperAdminUserDetailsVo selectSuperAdminUserDetailsVoById(Long id);

    /**
     * Returns a PageHelper Page, which is paged only when PageHelper.startPage runs just before
     * this call on the same thread.
     */
    Page<SuperAdminUserVo> selectSuperAdminUserVoListBySearchParam(SearchParamVo searchParamVo);

    void updateStatusById(@Param("status") Integer status, @Param("id") Long id);

    int updateTokenByLoginName(@Param("token") String token, @Param("loginName") String loginName);

    int updatePasswordByLoginName(@Param("password") String password, @Param("loginName") String loginName);
}
