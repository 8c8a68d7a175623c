/*
 * Declares role operations in two styles. The first group wraps its results in BaseResponse and
 * uses the common role parameter objects. The second returns entities or permission objects
 * directly, looks roles up by account type, role id or account view id, and saves, updates or
 * deletes role-menu permissions from a server-side role object.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.entity.RoleInfoEntity;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;
import com.tormeria.sysinfo.common.vo.role.DeleteRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.common.vo.role.RoleInfoVO;
import com.tormeria.sysinfo.common.vo.role.SaveRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.UpdateRoleParamVO;
import com.tormeria.sysinfo.server.vo.RoleInfoVo;
import com.tormeria.sysinfo.server.vo.SearchParamVo;

import java.util.List;

public interface RoleService {


    BaseResponse<Object> saveRole(SaveRoleParamVO param);

    BaseResponse<Object> updateRole(UpdateRoleParamVO param);

    BaseResponse<Object> deleteRole(DeleteRoleParamVO param);

    BaseResponse<PageResult<RoleInfoVO>> fetchList(PageRequest<FetchListParamVO> param);

    BaseResponse<List<RoleInfoVO>> findAll();

    List<RoleInfoEntity> getAllRoleByAccountType(String accountType);

    RolePermissionVo getMenuInfoPermissionByRoleId(Long roleId);

    RolePermissionVo getAllPermissionByAccountViewId(String accountViewId);

    /**
     * This PageResult comes from the framework's common package, not the imported page package. It
     * holds a list of role entities for the requested page number and size.
     */
    com.tormeria.framework.common.PageResult<List<RoleInfoEntity>> getAllRolePageBySearchParam(SearchParamVo searchParamVo, Integer pageNum, Integer pageSize);

    void updateMenuPermissionInfoByRoleId(RoleInfoVo roleInfoVo);

    void saveRoleMenuPermissionInfo(RoleInfoVo roleInfoVo);

    void deleteRoleInfo(Long roleId);
}
