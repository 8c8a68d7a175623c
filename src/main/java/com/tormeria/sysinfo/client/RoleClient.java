/*
 * Reads role permissions from service-sysinfo in one of two ways: by account view id or by role
 * id. Both return a RolePermissionVo wrapped in ResultInfo. The account-view-id method uses
 * @RequestMapping with no HTTP method, which Spring Cloud OpenFeign sends as GET. Both methods
 * pass their single argument as a query parameter.
 */
package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.RoleError;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * RoleError receives the cause of any failed call from either method and supplies the result
 * returned in its place.
 */
@FeignClient(value = "service-sysinfo",fallbackFactory = RoleError.class)
public interface RoleClient {
    /**
     * 通过accountViewId查询所有权限
     * @param accountViewId
     * @return
     */
    @RequestMapping(value = "/api/v1/role/get_all_permission_by_account_view_id")
    public ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(@RequestParam(value ="accountViewId") String accountViewId);




    /**
     *通过角色id查询所有的权限
     * @param roleId
     * @return
     */
    @ApiOperation(value = "通过角色id查询所有的权限")
    @GetMapping(value = "/api/v1/role/get_menu_info_permission_by_role_id")
    public ResultInfo<RolePermissionVo> getAllPermissionByRoleId(@RequestParam(value ="roleId") Long roleId);


}
