/*
 * Handles two sets of role operations on separate mappers. The first set saves, updates, deletes
 * and pages roles and stores their auth links as role-auth rows keyed by internal xIds. The second
 * set reads and writes role info, menu permission, account-role and hospital permission records
 * keyed by Long ids. Saving a role checks that every requested auth id exists before anything is
 * written. An update replaces the link rows wholesale, and a delete is refused while users are
 * bound. Permission reads build a two-level structure of parent menu permissions, each holding its
 * item permissions. Writing methods are transactional and roll back on any exception.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.response.IError;
import com.tormeria.framework.utils.IdWorker;
import com.tormeria.sysinfo.common.entity.AccountRoleInfoEntity;
import com.tormeria.sysinfo.common.entity.MenuPermissionsInfoEntity;
import com.tormeria.sysinfo.common.entity.RoleInfoEntity;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;
import com.tormeria.sysinfo.common.vo.role.AuthInfo;
import com.tormeria.sysinfo.common.vo.role.DeleteRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.common.vo.role.RoleInfoVO;
import com.tormeria.sysinfo.common.vo.role.SaveRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.UpdateRoleParamVO;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.common.constant.ResourceConstants;
import com.tormeria.sysinfo.server.dao.AccountRoleInfoMapper;
import com.tormeria.sysinfo.server.dao.HospitalPermissionsInfoMapper;
import com.tormeria.sysinfo.server.dao.MenuPermissionsInfoMapper;
import com.tormeria.sysinfo.server.dao.RoleInfoMapper;
import com.tormeria.sysinfo.server.exception.BusinessException;
import com.tormeria.sysinfo.server.exception.RoleException;
import com.tormeria.sysinfo.server.mapper.AuthMapper;
import com.tormeria.sysinfo.server.mapper.RoleAuthMapper;
import com.tormeria.sysinfo.server.mapper.RoleMapper;
import com.tormeria.sysinfo.server.mapper.UserRoleMapper;
import com.tormeria.sysinfo.server.pojo.entity.AuthEntity;
import com.tormeria.sysinfo.server.pojo.entity.RoleAuthEntity;
import com.tormeria.sysinfo.server.pojo.entity.RoleEntity;
import com.tormeria.sysinfo.server.pojo.entity.UserRoleEntity;
import com.tormeria.sysinfo.server.service.RoleService;
import com.tormeria.sysinfo.server.utils.PageConertUtil;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.tormeria.sysinfo.server.vo.RoleInfoVo;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoleServiceImpl implements RoleService {

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private AuthMapper authMapper;

    @Autowired
    private UserRoleMapper userRoleMapper;

    @Autowired
    private RoleAuthMapper roleAuthMapper;

    @Autowired
    private RoleInfoMapper roleInfoMapper;

    @Autowired
    private MenuPermissionsInfoMapper menuPermissionsInfoMapper;

    @Autowired
    private AccountRoleInfoMapper accountRoleInfoMapper;

    @Autowired
    private HospitalPermissionsInfoMapper hospitalPermissionsInfoMapper;

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> saveRole(SaveRoleParamVO param) {
        RoleEntity roleEntity = new RoleEntity();
        BeanUtils.copyProperties(param, roleEntity);
        // Auth ids are resolved before the role is saved, so an unknown id throws before any row
        // is written.
        if (param.getAuthIds() != null && !param.getAuthIds().isEmpty()) {
            setAuthForRole(param.getAuthIds(), roleEntity);
        }

        // A new public roleId is always generated, replacing any value copied from the request.
        IdWorker idWorker = new IdWorker(1, 1);
        roleEntity.setRoleId(String.valueOf(idWorker.nextId()));
        roleMapper.save(roleEntity);

        List<AuthEntity> authEntityList=roleEntity.getAuthEntities();

        // Links are built after the save and take the role's xId as read at that point. Each auth
        // becomes one RoleAuthEntity that pairs the auth's xId with the role's xId.
        List<RoleAuthEntity> roleAuthEntityList=convertAuthEntityListToRoleAuthEntityList(authEntityList,roleEntity.getxId());

        roleAuthMapper.batchSave(roleAuthEntityList);
        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> updateRole(UpdateRoleParamVO param) {
        // Disabling is refused while any user is bound to the role; other status values skip the
        // check.
        if (ResourceConstants.close_status.equals(param.getEnabled())) {
            List<UserRoleEntity> userRoleEntities = userRoleMapper.findAllByRoleId(param.getRoleId());
            if (!userRoleEntities.isEmpty()) {
                return BaseResponse.error("无法禁用该角色，请解除用户绑定");
            }
        }

        RoleEntity roleEntity = new RoleEntity();
        BeanUtils.copyProperties(param, roleEntity);
        if (param.getAuthIds() != null && !param.getAuthIds().isEmpty()) {
            setAuthForRole(param.getAuthIds(), roleEntity);
        }

        // The stored role is looked up after auth validation, so bad auth ids throw before a
        // missing role can return DATA_NOT_EXIST.
        RoleEntity sourceRole = roleMapper.findByRoleId(param.getRoleId());
        if (sourceRole == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }
        roleEntity.setxId(sourceRole.getxId());

        List<AuthEntity> authEntityList =roleEntity.getAuthEntities();
        List<RoleAuthEntity> roleAuthEntityList=convertAuthEntityListToRoleAuthEntityList(authEntityList,roleEntity.getxId());
        // The old links are deleted before the new set is inserted, so the result is exactly the
        // requested set. In the reverse order the fresh rows would be removed too. Both steps
        // share the transaction.
        roleAuthMapper.deleteByRoleId(sourceRole.getxId());
        roleAuthMapper.batchSave(roleAuthEntityList);

        roleMapper.update(roleEntity);
        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> deleteRole(DeleteRoleParamVO param) {
        // Any user bound to the role blocks deletion; nothing is removed in that case.
        List<UserRoleEntity> userRoleEntities = userRoleMapper.findAllByRoleId(param.getRoleId());
        if (!userRoleEntities.isEmpty()) {
            return BaseResponse.error("无法删除该角色，请解除用户绑定");
        }

        RoleEntity sourceRole = roleMapper.findByRoleId(param.getRoleId());
        if (sourceRole == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }
        // Link rows are removed before the role row, so no role-auth row is left pointing at a
        // deleted role.
        roleAuthMapper.deleteByRoleId(sourceRole.getxId());
        roleMapper.delete(sourceRole.getxId());
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<PageResult<RoleInfoVO>> fetchList(PageRequest<FetchListParamVO> param) {
        // Defaults the sort column to x_create_time when none is given and writes it back into the
        // request before the query reads it.
        String orderBy = StringUtils.isBlank(param.getOrderBy()) ? "x_create_time" : param.getOrderBy();
        param.setOrderBy(orderBy);

        Page<RoleEntity> page = roleMapper.findPageAll(param);
        // The page metadata comes from the query result. The content is replaced below with VOs
        // that include auth names, and an empty page is returned as built.
        PageResult<RoleInfoVO> pageResult = PageConertUtil.getPageResponse(param, page, RoleInfoVO.class);

        List<RoleEntity> roleEntities = page.getResult();
        if (roleEntities.isEmpty()) {
            return BaseResponse.success(pageResult);
        }

        List<RoleInfoVO> resultRole = getRoleInfoVO(roleEntities);

        pageResult.setContent(resultRole);
        return BaseResponse.success(pageResult);
    }

    @Override
    public BaseResponse<List<RoleInfoVO>> findAll() {
        // Lists enabled roles only and, unlike the paged view, attaches no auth info.
        List<RoleEntity> roleEntities = roleMapper.findAllByEnabled(ResourceConstants.OPEN_STATUS);
        List<RoleInfoVO> roleInfoVOList = new ArrayList<>();
        for (RoleEntity roleEntity : roleEntities) {
            RoleInfoVO roleInfo = new RoleInfoVO();
            roleInfo.setRoleId(roleEntity.getRoleId());
            roleInfo.setName(roleEntity.getName());
            roleInfo.setDescription(roleEntity.getDescription());
            roleInfo.setEnabled(roleEntity.getEnabled());
            roleInfoVOList.add(roleInfo);
        }
        return BaseResponse.success(roleInfoVOList);
    }


    /**
     * Copies matching properties from each entity and then runs one findByRoleId query per role to
     * attach auth id and name pairs.
     */
    private List<RoleInfoVO> getRoleInfoVO(List<RoleEntity> roleEntities) {
        List<RoleInfoVO> resultRole = new ArrayList<>();
        for (RoleEntity roleEntity : roleEntities) {
            RoleInfoVO roleInfo = new RoleInfoVO();
            BeanUtils.copyProperties(roleEntity, roleInfo);
            resultRole.add(roleInfo);
            List<AuthEntity> authInfoSource = authMapper.findByRoleId(roleEntity.getxId());
            List<AuthInfo> authInfoList = new ArrayList<>();
            for (AuthEntity authEntity : authInfoSource) {
                AuthInfo authInfo = new AuthInfo();
                authInfo.setAuthId(authEntity.getAuthId());
                authInfo.setAuthName(authEntity.getName());
                authInfoList.add(authInfo);
            }
            roleInfo.setAuthInfoList(authInfoList);
        }
        return resultRole;
    }

    /**
     * Checks that every requested id was found by comparing counts. For example, with authIds [a,
     * b, c] and only two entities returned, it logs and throws DATA_ERROR.
     */
    private void setAuthForRole(List<String> authIds, RoleEntity roleEntity) throws BusinessException {
        List<AuthEntity> authEntities = authMapper.findAllByAuthIdIn(authIds);
        if (authEntities.size() != authIds.size()) {
            logger.error("权限数据异常 -> auth_ids:{},auth_entities:{}", authIds, authEntities);
            throw new BusinessException(IError.DATA_ERROR);
        }
        roleEntity.setAuthEntities(authEntities);
    }

    private List<RoleAuthEntity> convertAuthEntityListToRoleAuthEntityList(List<AuthEntity>authEntityList,Integer roleXId){

        return authEntityList.stream().map(authEntity ->{
            RoleAuthEntity roleAuthEntity = new RoleAuthEntity();
            roleAuthEntity.setAuthId(authEntity.getxId());
            roleAuthEntity.setRoleId(roleXId);
            return roleAuthEntity;
        }).collect(Collectors.toList());
    }

    @Override
    public List<RoleInfoEntity> getAllRoleByAccountType(String accountType) {
        return roleInfoMapper.selectRoleInfoListByAccountType(accountType);
    }

    /**
     * Loads the parent menu permissions for the role, then fills each one's itemGroup with a
     * second query keyed by that parent's menuId and the same roleId, which is one query per
     * parent.
     */
    @Override
    public RolePermissionVo getMenuInfoPermissionByRoleId(Long roleId) {
        List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList = menuPermissionsInfoMapper.selectParentMenuPermissionsByRoleId(roleId);
        for (MenuPermissionsInfoEntity menuPermissionsInfoEntity : menuPermissionsInfoEntityList) {
            menuPermissionsInfoEntity.setItemGroup(menuPermissionsInfoMapper.selectByParentIdAndRoleId(menuPermissionsInfoEntity.getMenuId(), roleId));
        }
        RolePermissionVo rolePermissionVo = new RolePermissionVo();
        rolePermissionVo.setMenuPermissionsInfoEntityList(menuPermissionsInfoEntityList);
        return rolePermissionVo;
    }

    @Override
    public RolePermissionVo getAllPermissionByAccountViewId(String accountViewId) {
        // Returns null when the account has no role record, so callers must handle a null result.
        AccountRoleInfoEntity accountRoleInfoEntity = accountRoleInfoMapper.selectAccountRoleInfoByAccountViewId(accountViewId);
        if (accountRoleInfoEntity == null) {
            return null;
        }
        // Reuses the role's menu permission structure and then adds the account's hospital
        // permissions to it.
        RolePermissionVo rolePermissionVo = getMenuInfoPermissionByRoleId(accountRoleInfoEntity.getRoleId());
        rolePermissionVo.setHospitalPermissionsVoList(hospitalPermissionsInfoMapper.selectHospitalPermissionsVoByAccountViewId(accountViewId));
        return rolePermissionVo;
    }

    @Override
    public com.tormeria.framework.common.PageResult<List<RoleInfoEntity>> getAllRolePageBySearchParam(SearchParamVo searchParamVo, Integer pageNum, Integer pageSize) {
        // PageHelper applies paging to the next query run on this thread, so the select must
        // follow startPage directly.
        PageHelper.startPage(pageNum, pageSize);
        return PageResultUtil.of(roleInfoMapper.selectRoleInfoListBySearchParam(searchParamVo));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateMenuPermissionInfoByRoleId(RoleInfoVo roleInfoVo) {
        // Updates isCheck row by row for this role; menus not in the list keep their current
        // value.
        for (MenuPermissionsInfoEntity menuPermissionsInfoEntity : roleInfoVo.getMenuPermissionsInfoEntityList()) {
            menuPermissionsInfoMapper.updateIsCheckByRoleIdAndMenuId(menuPermissionsInfoEntity.getIsCheck(), roleInfoVo.getId(), menuPermissionsInfoEntity.getMenuId());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveRoleMenuPermissionInfo(RoleInfoVo roleInfoVo) {
        // The role is always inserted with valid status. Each permission row is then stamped with
        // the id read from roleInfoVo after the insert, and an empty permission list ends the
        // method with only the role row saved.
        roleInfoVo.setStatus(CommonConstant.VALID_STATUS);
        roleInfoMapper.insert(roleInfoVo);
        List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList = roleInfoVo.getMenuPermissionsInfoEntityList();
        if (menuPermissionsInfoEntityList.isEmpty()) {
            return;
        }
        for (MenuPermissionsInfoEntity menuPermissionsInfoEntity : menuPermissionsInfoEntityList) {
            menuPermissionsInfoEntity.setRoleId(roleInfoVo.getId());
        }
        menuPermissionsInfoMapper.batchInsert(menuPermissionsInfoEntityList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRoleInfo(Long roleId) {
        // Refuses with RoleException while any account uses the role, before anything is deleted.
        if (!accountRoleInfoMapper.selectAccountRoleInfoByRoleId(roleId).isEmpty()) {
            throw new RoleException("该角色已被账号使用，无法删除");
        }
        // Permission rows are deleted one at a time by their own id before the role row itself is
        // removed.
        for (MenuPermissionsInfoEntity menuPermissionsInfoEntity : menuPermissionsInfoMapper.selectMenuPermissionsByRoleId(roleId)) {
            menuPermissionsInfoMapper.deleteById(menuPermissionsInfoEntity.getId());
        }
        roleInfoMapper.deleteById(roleId);
    }
}
