/*
 * Interface for admin account operations, keyed by login name or Long id; paging takes a search
 * object plus page number and size and answers PageResult<List<SuperAdminUserVo>>.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.common.vo.ResetPwdVo;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserDetailsVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserVo;

import java.util.List;

/**
 * 超级管理员
 */
public interface AdminService {

    SuperAdminUserEntity getByLoginName(String loginName);

    /**
     * Parameters match SuperAdminUserMapper.updateTokenByLoginName, whose int return counts the
     * updated rows.
     */
    int saveAdminToken(String loginName, String token);

    /**
     * Takes the login name and password in one ResetPwdVo, the same pair that
     * SuperAdminUserMapper.updatePasswordByLoginName accepts.
     */
    Integer resetPwd(ResetPwdVo vo);

    void saveSuperAdminUser(SuperAdminUserVo superAdminUserVo);

    void updateSuperAdminInfoById(SuperAdminUserVo superAdminUserVo);

    SuperAdminUserDetailsVo selectSuperAdminDetailInfoById(Long id);

    PageResult<List<SuperAdminUserVo>> getSuperAdminUserPageBySearchParam(SearchParamVo searchParamVo, Integer pageNum, Integer pageSize);

    void deleteSuperAdminById(Long id);

    void enableSuperAdminById(Long id);
}
