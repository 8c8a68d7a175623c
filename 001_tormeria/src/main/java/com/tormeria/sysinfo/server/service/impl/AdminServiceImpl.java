package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.common.vo.ResetPwdVo;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserDetailsVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserVo;
import java.util.List;
import com.tormeria.sysinfo.server.service.AdminService;

import org.springframework.stereotype.Service;

@Service
public class AdminServiceImpl implements AdminService {

    @Override
    public SuperAdminUserEntity getByLoginName(String loginName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int saveAdminToken(String loginName, String token) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer resetPwd(ResetPwdVo vo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveSuperAdminUser(SuperAdminUserVo superAdminUserVo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateSuperAdminInfoById(SuperAdminUserVo superAdminUserVo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SuperAdminUserDetailsVo selectSuperAdminDetailInfoById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageResult<List<SuperAdminUserVo>> getSuperAdminUserPageBySearchParam(SearchParamVo searchParamVo, Integer pageNum, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteSuperAdminById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void enableSuperAdminById(Long id) {
        throw new UnsupportedOperationException();
    }
}
