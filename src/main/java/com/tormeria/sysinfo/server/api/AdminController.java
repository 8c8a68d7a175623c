/*
 * Exposes the super-administrator REST endpoints under /api/v1/superadmin. Each endpoint delegates
 * to the injected AdminService and wraps the outcome in a ResultInfo built by the inherited
 * returnSucceed or returnFailure helpers. Lookups, edits, password reset, token saving, paged
 * search, creation and enable/disable share no state beyond that service. Some handlers turn a
 * service count or exception into a failure result, while others report success as soon as the
 * service call returns.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.common.vo.ResetPwdVo;
import com.tormeria.sysinfo.server.exception.SuperAdminUserException;
import com.tormeria.sysinfo.server.service.AdminService;
import com.tormeria.sysinfo.server.vo.SearchParamVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserDetailsVo;
import com.tormeria.sysinfo.server.vo.SuperAdminUserVo;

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

@Api(tags = "超级管理员")
@RestController
@RequestMapping("/api/v1/superadmin")
public class AdminController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(AdminController.class);

    @Autowired
    private AdminService adminService;

    /**
     * 登录名手机号验证
     *
     * @param loginName
     * @param telephone
     */
    @ApiOperation("登录名手机号验证")
    @GetMapping("/verifyLoginName")
    public ResultInfo<SuperAdminUserEntity> verifyLoginName(@RequestParam("loginName") String loginName,
                                                            @RequestParam("telephone") String telephone) {
        // The login name is trimmed before lookup. A null from the service means no such user, and
        // that case falls through to the failure result.
        SuperAdminUserEntity adminUserEntity = adminService.getByLoginName(loginName.trim());
        if (adminUserEntity != null) {
            String dbTelephone = adminUserEntity.getMobileNumber();
            // The trimmed telephone must match the stored mobile number exactly, so a telephone
            // sent as " 123 " is compared as "123". Calling equals on a null stored number returns
            // false, so a user without one also fails.
            if (telephone.trim().equals(dbTelephone)) {
                return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
            }
        }
        // An unknown login name and a mismatched telephone both end here with the same failure, so
        // the caller cannot tell which check failed.
        return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
    }

    /**
     * 根据id查询超管
     */
    @ApiOperation("根据id查询超管")
    @GetMapping("/select_super_admin_detail_info")
    public ResultInfo<SuperAdminUserDetailsVo> selectSuperAdminDetailInfoById(@RequestParam("id") Long id) {
        // The service result is returned as is, so an unmatched id still produces a success
        // wrapper around whatever the service gives back.
        SuperAdminUserDetailsVo superAdminUserRolePermissionVo = adminService.selectSuperAdminDetailInfoById(id);
        return returnSucceed(superAdminUserRolePermissionVo, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * 根据id修改超管
     *
     * @param superAdminUserVo
     */
    @ApiOperation("根据id修改超管")
    @PostMapping("/update_super_admin_info_by_id")
    public ResultInfo<String> updateSuperAdminInfoById(@RequestBody SuperAdminUserVo superAdminUserVo) {
        // Success is reported whenever the service call returns without throwing; no update count
        // is checked.
        adminService.updateSuperAdminInfoById(superAdminUserVo);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * 重置密码
     *
     * @param vo
     */
    @ApiOperation("重置密码")
    @PostMapping("/resetPwd")
    public ResultInfo<SuperAdminUserEntity> resetPwd(@RequestBody ResetPwdVo vo) {
        // The service returns a count. Any value above zero is success, and zero or a negative
        // number is reported as failure.
        Integer resetFlag = adminService.resetPwd(vo);
        if (resetFlag > 0) {
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

    /**
     * 通过登录名查询
     *
     * @param loginName
     */
    @ApiOperation("通过登录名查询")
    @GetMapping("/getbyloginname")
    public ResultInfo<SuperAdminUserEntity> getByloginName(@RequestParam("loginName") String loginName) {
        // Unlike verifyLoginName, this passes the login name untrimmed, and it wraps the result as
        // a success even when the service finds nothing.
        return returnSucceed(adminService.getByLoginName(loginName), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * 保存token
     *
     * @param loginName
     * @param token
     */
    @ApiOperation("保存token")
    @PostMapping("/savetoken")
    public ResultInfo saveToken(@RequestParam("loginName") String loginName, @RequestParam("token") String token) {
        // This follows the same count rule as resetPwd: a positive return from the service means
        // the token was saved.
        int flagSave = adminService.saveAdminToken(loginName, token);
        if (flagSave > 0) {
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        }
        return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
    }


    /**
     * 创建超级管理员
     *
     * @param superAdminUserVo
     */
    @ApiOperation("创建超级管理员")
    @PostMapping("/save_super_admin_user")
    public ResultInfo<String> saveSuperAdminUser(@RequestBody SuperAdminUserVo superAdminUserVo) {

        // The SuperAdminUserException branch stays ahead of the general one so that its own
        // message is both logged and sent back to the client.
        try {
            adminService.saveSuperAdminUser(superAdminUserVo);
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } catch (SuperAdminUserException e) {
            log.error(e.getMessage());
            return returnFailure(e.getMessage());
        } catch (Exception e) {
            // Any other exception is printed and replaced by a fixed message meaning "network
            // timeout, please retry", so its details do not reach the response.
            e.printStackTrace();
            return returnFailure("网络超时, 请重试");
        }
    }

    /**
     * 分页查询超级管理员
     */
    @ApiOperation("分页查询超级管理员")
    @GetMapping("/get_super_admin_user_page_by_search_param")
    public ResultInfo<String> getSuperAdminUserPageBySearchParam(SearchParamVo searchParamVo,
                                                                 @RequestParam(value = "pageNum") Integer pageNum,
                                                                 @RequestParam(value = "pageSize") Integer pageSize
    ) {

        // searchParamVo has no annotation, so Spring binds its fields from matching query
        // parameters. pageNum and pageSize are required and are passed to the service unchanged.
        PageResult<List<SuperAdminUserVo>> pageResult = adminService.getSuperAdminUserPageBySearchParam(searchParamVo, pageNum, pageSize);
        return returnSucceed(pageResult, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * 禁用超级管理员
     *
     * @param id
     */

    @ApiOperation("禁用超级管理员")
    @PostMapping("/delete_super_admin")
    public ResultInfo<String> deleteSuperAdminById(@RequestParam("id") Long id) {
        // Success is reported whenever the service call returns; nothing it returns is checked.
        adminService.deleteSuperAdminById(id);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    /**
     * 启用超级管理员
     *
     * @param id
     */

    @ApiOperation("启用超级管理员")
    @PostMapping("/enable_super_admin")
    public ResultInfo<String> enableSuperAdminById(@RequestParam("id") Long id) {
        // As with disabling, the response depends only on the service call not throwing.
        adminService.enableSuperAdminById(id);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
