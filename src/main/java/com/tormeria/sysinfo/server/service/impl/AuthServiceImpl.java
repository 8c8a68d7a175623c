/*
 * Manages auth records on top of mapper calls: it creates, updates and deletes auths together with
 * their links to menus, lists them page by page with each auth's menus attached, and lists the
 * enabled ones. Save and update first resolve the requested menu ids through setMenuForAuth, then
 * write the auth row and rebuild its link rows. Requests identify an auth by its string authId,
 * while link rows join on the integer xId. Each write method runs in one transaction that rolls
 * back on any exception.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.response.IError;
import com.tormeria.framework.utils.IdWorker;
import com.tormeria.sysinfo.common.vo.auth.AuthInfoVO;
import com.tormeria.sysinfo.common.vo.auth.DeleteAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.MenuInfo;
import com.tormeria.sysinfo.common.vo.auth.SaveAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.UpdateAuthParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.server.common.constant.ResourceConstants;
import com.tormeria.sysinfo.server.exception.BusinessException;
import com.tormeria.sysinfo.server.mapper.AuthMapper;
import com.tormeria.sysinfo.server.mapper.AuthMenuMapper;
import com.tormeria.sysinfo.server.mapper.MenuMapper;
import com.tormeria.sysinfo.server.mapper.RoleMapper;
import com.tormeria.sysinfo.server.pojo.entity.AuthEntity;
import com.tormeria.sysinfo.server.pojo.entity.AuthMenuEntity;
import com.tormeria.sysinfo.server.pojo.entity.MenuEntity;
import com.tormeria.sysinfo.server.pojo.entity.RoleEntity;
import com.tormeria.sysinfo.server.service.AuthService;
import com.tormeria.sysinfo.server.utils.PageConertUtil;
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

/**
 * The four mappers are field-injected and shared by every call, and the bean keeps no other
 * per-request state.
 */
@Service
public class AuthServiceImpl implements AuthService {

    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private AuthMapper authMapper;

    @Autowired
    private MenuMapper menuMapper;
    @Autowired
    private AuthMenuMapper authMenuMapper;
    private final Logger logger = LoggerFactory.getLogger(this.getClass());


    /**
     * A menu mismatch throws BusinessException, which rolls back the insert together with
     * everything after it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> saveAuth(SaveAuthParamVO param) {
        AuthEntity authEntity = new AuthEntity();
        BeanUtils.copyProperties(param, authEntity);
        // Menus are looked up only when ids are present; otherwise the entity's menu list is not
        // set here.
        if (param.getMenuIds() != null && !param.getMenuIds().isEmpty()) {
            setMenuForAuth(param.getMenuIds(), authEntity);
        }
        List<MenuEntity> menuEntities = authEntity.getMenuEntities();
        // The generated id is stored as a string in authId, separate from the integer xId.
        IdWorker idWorker = new IdWorker(1L, 1L);
        authEntity.setAuthId(String.valueOf(idWorker.nextId()));
        authMapper.save(authEntity);
        //批量绑定菜单和权限的关联关系
        List<AuthMenuEntity> authMenuEntityList = convertMenuEntityListToAuthMenuEntityList(menuEntities, authEntity.getxId());
        // The link rows are built after save and read authEntity.getxId() as it stands once save
        // has run.
        authMenuMapper.batchSave(authMenuEntityList);
        return BaseResponse.success();
    }

    /**
     * Maps each menu to a link row that pairs the menu's xId with the given auth id. For example,
     * 3 menus and authId 7 give 3 rows, (m1,7), (m2,7) and (m3,7), in input order.
     */
    private List<AuthMenuEntity> convertMenuEntityListToAuthMenuEntityList(List<MenuEntity> menuEntities, Integer authId) {
        return menuEntities.stream().map(menuEntity -> {
            AuthMenuEntity authMenuEntity = new AuthMenuEntity();
            authMenuEntity.setMenuId(menuEntity.getxId());
            authMenuEntity.setAuthId(authId);
            return authMenuEntity;
        }).collect(Collectors.toList());
    }

    /**
     * The early error returns all come before any write, so nothing needs rolling back for them.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> updateAuth(UpdateAuthParamVO param) {
        // The bound-role check runs only when the requested enabled value equals close_status; any
        // other value skips it.
        if (ResourceConstants.close_status.equals(param.getEnabled())) {
            //查询角色绑定信息
            Integer count = authMapper.checkCanClose(param.getAuthId());
            if (count != 0) {
                return BaseResponse.error("无法禁用该权限，请解除角色绑定");
            }
        }
        AuthEntity authEntity = new AuthEntity();
        BeanUtils.copyProperties(param, authEntity);
        if (param.getMenuIds() != null && !param.getMenuIds().isEmpty()) {
            setMenuForAuth(param.getMenuIds(), authEntity);
        }
        //查询权限是否存在
        AuthEntity sourceAuth = authMapper.findByAuthId(param.getAuthId());
        if (sourceAuth == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }
        // The request carries only the string authId, so the stored row's xId is copied in for the
        // update and the link rebuild.
        authEntity.setxId(sourceAuth.getxId());
        authMapper.update(authEntity);

        List<MenuEntity> menuEntities = authEntity.getMenuEntities();
        //重新绑定菜单和权限的关联关系
        List<AuthMenuEntity> authMenuEntityList = convertMenuEntityListToAuthMenuEntityList(menuEntities, authEntity.getxId());
        // The old links are deleted before the new batch is inserted, so the auth ends with
        // exactly the menus resolved above. A failed insert rolls back the delete as well.
        authMenuMapper.deleteByAuthId(sourceAuth.getxId());
        authMenuMapper.batchSave(authMenuEntityList);
        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> deleteAuth(DeleteAuthParamVO param) {
        //查询角色绑定信息
        Integer count = authMapper.checkCanClose(param.getAuthId());
        // A nonzero count stops the delete before any lookup or write.
        if (count != 0) {
            return BaseResponse.error("无法删除该权限，请解除角色绑定");
        }
        //查询权限是否存在
        AuthEntity sourceAuth = authMapper.findByAuthId(param.getAuthId());
        if (sourceAuth == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }
        //检查权限是否有关联角色
        List<RoleEntity> roleEntities = roleMapper.findAllByAuthId(param.getAuthId());
        // A second reference check through roleMapper: if it finds any roles, they are logged and
        // an error is returned with nothing deleted.
        if (!roleEntities.isEmpty()) {
            logger.warn("无法删除对象，存在角色引用 ->role_entities:{}", roleEntities);
            return BaseResponse.error(IError.GENERAL_ERROR, "存在角色引用，无法删除");
        }

        // The auth row is removed by its string authId, and its links are removed by the integer
        // xId.
        authMapper.delete(sourceAuth.getAuthId());
        //删除关联表
        authMenuMapper.deleteByAuthId(sourceAuth.getxId());
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<PageResult<AuthInfoVO>> fetchList(PageRequest<FetchListParamVO> param) {
        // PageHelper applies paging to the next query on this thread, so findPageAll must remain
        // the first query after this call.
        PageHelper.startPage(param.getPageNum(), param.getPageSize());
        // A blank or null orderBy falls back to x_create_time and is written back into param,
        // which findPageAll then receives.
        String orderBy = StringUtils.isBlank(param.getOrderBy()) ? "x_create_time" : param.getOrderBy();
        param.setOrderBy(orderBy);
        Page<AuthEntity> page = authMapper.findPageAll(param);
        PageResult<AuthInfoVO> pageResult = PageConertUtil.getPageResponse(param, page, AuthInfoVO.class);
        //根据条件查询记录
        List<AuthEntity> authEntities = page.getResult();
        // An empty page is returned as built, skipping the per-auth menu lookups.
        if (authEntities.isEmpty()) {
            return BaseResponse.success(pageResult);
        }
        //设置信息的返回内容
        List<AuthInfoVO> resultAuth = getAuthInfoVO(authEntities);
        pageResult.setContent(resultAuth);
        return BaseResponse.success(pageResult);
    }

    @Override
    public BaseResponse<List<AuthInfoVO>> findAll() {
        // Only auths whose enabled value equals OPEN_STATUS are included, and unlike fetchList no
        // menus are attached.
        List<AuthEntity> authEntities = authMapper.findAllByEnabled(ResourceConstants.OPEN_STATUS);
        List<AuthInfoVO> data = new ArrayList<>();
        for (AuthEntity authEntity : authEntities) {
            AuthInfoVO auth = new AuthInfoVO();
            auth.setAuthId(authEntity.getAuthId());
            auth.setName(authEntity.getName());
            auth.setDescription(authEntity.getDescription());
            auth.setEnabled(authEntity.getEnabled());
            data.add(auth);
        }
        return BaseResponse.success(data);
    }

    /**
     * 根据查询到的权限列表去组装返回的页面参数
     *
     * @param authEntities
     * @return java.util.List<com.tormeria.sysinfo.common.vo.auth.AuthInfoVO>
     */
    private List<AuthInfoVO> getAuthInfoVO(List<AuthEntity> authEntities) {
        // Runs one menu query per auth, keyed by xId, so a page of 10 auths issues 10 menu
        // queries. Each menu contributes only its menuId and name.
        List<AuthInfoVO> resultAuth = new ArrayList<>();
        for (AuthEntity authEntity : authEntities) {
            AuthInfoVO authInfo = new AuthInfoVO();
            BeanUtils.copyProperties(authEntity, authInfo);
            resultAuth.add(authInfo);
            List<MenuEntity> menuInfoSource = menuMapper.findAllByAuthId(authEntity.getxId());
            List<MenuInfo> menuInfoList = new ArrayList<>();
            for (MenuEntity menuEntity : menuInfoSource) {
                MenuInfo menuInfo = new MenuInfo();
                menuInfo.setMenuId(menuEntity.getMenuId());
                menuInfo.setMenuName(menuEntity.getName());
                menuInfoList.add(menuInfo);
            }
            authInfo.setMenuInfoList(menuInfoList);
        }
        return resultAuth;
    }

    /**
     * 填装菜单属性
     *
     * @param menuIds
     * @param authEntity
     * @throws BusinessException
     */
    private void setMenuForAuth(List<String> menuIds, AuthEntity authEntity) throws BusinessException {
        List<MenuEntity> menuEntities = menuMapper.findAllByMenuIdIn(menuIds);
        // A count mismatch, for example 3 ids returning 2 rows, is logged and throws, which aborts
        // the caller's transaction.
        if (menuEntities.size() != menuIds.size()) {
            logger.error("菜单数据异常 -> menu_ids:{},menu_entities:{}", menuIds, menuEntities);
            throw new BusinessException(IError.DATA_ERROR);
        }
        authEntity.setMenuEntities(menuEntities);
    }
}
