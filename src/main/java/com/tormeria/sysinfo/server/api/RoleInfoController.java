/*
 * Handles role and permission requests under /api/v1/role, passing request values to RoleService
 * and wrapping the results in ResultInfo. Only the account-type read, role creation and role
 * deletion catch RoleException, turning its message into a returnFailure response. The other
 * handlers let any exception from the service leave the controller. Reads are GET with query
 * parameters; writes are POST and take either a JSON RoleInfoVo body or a roleId request
 * parameter.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.entity.RoleInfoEntity;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;
import com.tormeria.sysinfo.server.exception.RoleException;
import com.tormeria.sysinfo.server.service.RoleService;
import com.tormeria.sysinfo.server.vo.RoleInfoVo;
import com.tormeria.sysinfo.server.vo.SearchParamVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags={"账号角色接口"})
@RequestMapping(value = "/api/v1/role")
public class RoleInfoController extends BaseController {

    // Used only in the failure branch of getAllRoleByAccountType; the create and delete handlers
    // print the stack trace instead.
    private static final Logger log = LoggerFactory.getLogger(RoleInfoController.class);
    // Field-injected; every handler in this controller goes through this single service.
    @Autowired
    RoleService roleService;
    /**
     * <p>
     * 通过账号类型查询角色
     * </p>
     * @param accountType 账号类型
     * @return 角色列表
     */
    @ApiOperation(value = "通过账号类型查询所有的角色")
    @GetMapping("/get_all_role_by_account_type")
    public ResultInfo<List<RoleInfoEntity>> getAllRoleByAccountType(@RequestParam(value = "accountType")String accountType) {
        // Starts as null and is set only if the service returns normally; on RoleException the
        // method returns early, so the success path never sees the null start value.
        List<RoleInfoEntity> roleInfoList = null;
        try{
            roleInfoList = roleService.getAllRoleByAccountType(accountType);
        }catch (RoleException exception){
            // Only the message is logged, and that same message becomes the failure text sent back
            // to the client.
            log.error(exception.getMessage());
            return returnFailure(exception.getMessage());
        }
        return returnSucceed(roleInfoList, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * <p>
     * 通过角色id查询查询权限信息
     * </p>
     * @param roleId 角色id
     * @return 权限信息
     */
    @ApiOperation(value = "通过角色id查询查询权限信息")
    @GetMapping("/get_menu_info_permission_by_role_id")
    public ResultInfo<RolePermissionVo> getMenuInfoPermissionByRoleId(@RequestParam(value = "roleId")Long roleId) {
        // Has no try block: any exception thrown by the service propagates out of this method
        // instead of becoming a failure response.
        RolePermissionVo rolePermissionVo = roleService.getMenuInfoPermissionByRoleId(roleId);
        return returnSucceed(rolePermissionVo, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * <p>
     * 通过用户的的viewId查询所菜单权限以及医院权限
     * </p>
     * @param accountViewId 自定义用户id
     * @return 菜单权限以及医院权限
     */
    @ApiOperation(value = "通过用户的的viewId查询所菜单权限以及医院权限")
    @GetMapping("/get_all_permission_by_account_view_id")
    public ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(@RequestParam(value = "accountViewId")String accountViewId) {
        RolePermissionVo rolePermissionVo = roleService.getAllPermissionByAccountViewId(accountViewId);
        return returnSucceed(rolePermissionVo, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    // SearchParamVo has no annotation, so Spring binds its fields from query parameters; pageNum
    // and pageSize are required request parameters.
    @ApiOperation(value = "通过账号类型分页查询所有的角色")
    @GetMapping("/get_all_role_page_by_search_param")
    public ResultInfo<PageResult> getAllRolePageBySearchParam(SearchParamVo searchParamVo,
                                                              @RequestParam(value = "pageNum")Integer pageNum,
                                                              @RequestParam(value = "pageSize")Integer pageSize) {
        // No range check is made here, so zero or negative page values reach the service as given.
        PageResult<List<RoleInfoEntity>> pageResult = roleService.getAllRolePageBySearchParam(searchParamVo,pageNum,pageSize);
        return returnSucceed(pageResult, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * <p>
     * 通过角色的id修改菜单权限
     * update_menu_permission_info_by_role_id
     * </p>
     * @param roleInfoVo 菜单权限修改信息
     * @return 是否成功
     */
    @ApiOperation(value = "通过角色的id修改菜单权限")
    @PostMapping("/update_menu_permission_info_by_role_id")
    public ResultInfo updateMenuPermissionInfoByRoleId(@RequestBody RoleInfoVo roleInfoVo) {
        // Success is reported as soon as this call returns without throwing; nothing here catches
        // RoleException, so a failure propagates.
        roleService.updateMenuPermissionInfoByRoleId(roleInfoVo);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * <p>
     * 创建角色
     * save_role_menu_permission_info
     * </p>
     * @param roleInfoVo 角色信息
     * @return 是否创建成功
     */
    @ApiOperation(value = "创建角色")
    @PostMapping("/save_role_menu_permission_info")
    public ResultInfo saveRoleMenuPermissionInfo(@RequestBody RoleInfoVo roleInfoVo) {
        // A RoleException from saving is printed, and its message is returned as the failure text;
        // success is reported only after the save returns normally.
        try{
            roleService.saveRoleMenuPermissionInfo(roleInfoVo);
        }catch (RoleException exception){
            exception.printStackTrace();
            return returnFailure(exception.getMessage());
        }

        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * <p>
     * 删除角色
     * </p>
     * @param roleId 角色id
     * @return 是否删除成功
     */
    @ApiOperation(value = "删除角色")
    @PostMapping("/delete_role_info")
    public ResultInfo deleteRoleInfo(@RequestParam(value = "roleId")Long roleId) {
        // roleId arrives as a request parameter even though this is a POST; a RoleException is
        // handled the same way as in role creation.
        try{
            roleService.deleteRoleInfo(roleId);
        }catch (RoleException exception){
            exception.printStackTrace();
            return returnFailure(exception.getMessage());
        }

        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
