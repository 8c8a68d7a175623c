/*
 * Manages admin accounts in the super-admin table together with each account's role link and
 * hospital permission rows. An account is tied to those rows by a generated account view id, not
 * by its numeric id. Creation and update write all three tables in one transaction, so a failure
 * rolls back every write. Deleting or re-enabling an admin only changes its status column. Detail
 * reads add the account's permissions from RoleService, and list reads are paged through
 * PageHelper.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.utils.IdWorker;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.common.entity.AccountRoleInfoEntity;
import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import com.tormeria.sysinfo.common.vo.ResetPwdVo;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.dao.AccountRoleInfoMapper;
import com.tormeria.sysinfo.server.dao.HospitalPermissionsInfoMapper;
import com.tormeria.sysinfo.server.dao.SuperAdminUserMapper;
import com.tormeria.sysinfo.server.exception.SuperAdminUserException;
import com.tormeria.sysinfo.server.service.AdminService;
import com.tormeria.sysinfo.server.service.RoleService;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserDetailsVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserVo;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AdminServiceImpl implements AdminService {

    @Autowired
    private SuperAdminUserMapper superAdminUserMapper;

    @Autowired
    private AccountRoleInfoMapper accountRoleInfoMapper;

    @Autowired
    private HospitalPermissionsInfoMapper hospitalPermissionsInfoMapper;

    @Autowired
    private RoleService roleService;

    /**
     * Generates the account view ids for new admins; one instance with fixed arguments serves
     * every call on this singleton service.
     */
    private final IdWorker idWorker = new IdWorker(1, 1);

    @Override
    public SuperAdminUserEntity getByLoginName(String loginName) {
        return superAdminUserMapper.selectByLoginName(loginName);
    }

    @Override
    public int saveAdminToken(String loginName, String token) {
        // The returned count comes straight from the mapper's update, so 0 means no account has
        // that login name.
        return superAdminUserMapper.updateTokenByLoginName(token, loginName);
    }

    @Override
    public Integer resetPwd(ResetPwdVo vo) {
        return superAdminUserMapper.updatePasswordByLoginName(vo.getPassword(), vo.getLoginName());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSuperAdminUser(SuperAdminUserVo superAdminUserVo) {
        // Login names must be unique: an existing account aborts the save with
        // SuperAdminUserException before anything is written.
        if (superAdminUserMapper.selectByLoginName(superAdminUserVo.getLoginName()) != null) {
            throw new SuperAdminUserException("登录名已存在");
        }
        // The view id is set on the vo before the insert because the role link and the permission
        // rows below read it back from the same object.
        superAdminUserVo.setAccountViewId(String.valueOf(idWorker.nextId()));
        // New accounts always start valid, whatever status the caller sent.
        superAdminUserVo.setStatus(CommonConstant.VALID_STATUS);
        superAdminUserMapper.insert(superAdminUserVo);

        // The role link is keyed by view id, which updateSuperAdminInfoById later uses to change
        // the role.
        AccountRoleInfoEntity accountRoleInfoEntity = new AccountRoleInfoEntity();
        accountRoleInfoEntity.setAccountViewId(superAdminUserVo.getAccountViewId());
        accountRoleInfoEntity.setRoleId(superAdminUserVo.getRoleId());
        accountRoleInfoMapper.insert(accountRoleInfoEntity);

        // Permissions are optional; a null or empty list leaves the account with no permission
        // rows.
        saveHospitalPermissions(superAdminUserVo.getAccountViewId(), superAdminUserVo.getHospitalPermissionsInfoEntityList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSuperAdminInfoById(SuperAdminUserVo superAdminUserVo) {
        superAdminUserMapper.updateByIdSelective(superAdminUserVo);
        // The view id is read back from the stored row rather than taken from the vo; if
        // selectById returns null, this line throws and the update above is rolled back.
        String accountViewId = superAdminUserMapper.selectById(superAdminUserVo.getId()).getAccountViewId();
        accountRoleInfoMapper.updateRoleIdByAccountViewId(superAdminUserVo.getRoleId(), accountViewId);
        // Permissions are replaced as a whole: the account's old rows are deleted and the vo's
        // list is inserted again, so an update with an empty list clears them all.
        hospitalPermissionsInfoMapper.deleteByAccountViewId(accountViewId);
        saveHospitalPermissions(accountViewId, superAdminUserVo.getHospitalPermissionsInfoEntityList());
    }

    @Override
    public SuperAdminUserDetailsVo selectSuperAdminDetailInfoById(Long id) {
        SuperAdminUserDetailsVo superAdminUserDetailsVo = superAdminUserMapper.selectSuperAdminUserDetailsVoById(id);
        // An unknown id returns null without calling RoleService.
        if (superAdminUserDetailsVo == null) {
            return null;
        }
        superAdminUserDetailsVo.setRolePermissionVo(roleService.getAllPermissionByAccountViewId(superAdminUserDetailsVo.getAccountViewId()));
        return superAdminUserDetailsVo;
    }

    @Override
    public PageResult<List<SuperAdminUserVo>> getSuperAdminUserPageBySearchParam(SearchParamVo searchParamVo, Integer pageNum, Integer pageSize) {
        // startPage applies only to the next query on this thread, so the mapper select must
        // follow it directly; PageResultUtil then wraps the paged list.
        PageHelper.startPage(pageNum, pageSize);
        return PageResultUtil.of(superAdminUserMapper.selectSuperAdminUserVoListBySearchParam(searchParamVo));
    }

    @Override
    public void deleteSuperAdminById(Long id) {
        // Soft delete: the row stays and only its status becomes invalid, so enableSuperAdminById
        // can restore it.
        superAdminUserMapper.updateStatusById(CommonConstant.INVALID_STATUS, id);
    }

    @Override
    public void enableSuperAdminById(Long id) {
        superAdminUserMapper.updateStatusById(CommonConstant.VALID_STATUS, id);
    }

    /**
     * Stamps each entity in the caller's list with the view id and then inserts them all in one
     * batch. A null or empty list returns early, so no batch insert is issued. It is called only
     * from the two transactional methods, so its insert joins their transaction.
     */
    private void saveHospitalPermissions(String accountViewId, List<HospitalPermissionsInfoEntity> hospitalPermissionsInfoEntityList) {
        if (hospitalPermissionsInfoEntityList == null || hospitalPermissionsInfoEntityList.isEmpty()) {
            return;
        }
        for (HospitalPermissionsInfoEntity hospitalPermissionsInfoEntity : hospitalPermissionsInfoEntityList) {
            hospitalPermissionsInfoEntity.setAccountViewId(accountViewId);
        }
        hospitalPermissionsInfoMapper.batchInsert(hospitalPermissionsInfoEntityList);
    }
}
