/*
 * Adds the role's permission data to the super admin view; Lombok generates its getter and setter.
 */
package com.tormeria.sysinfo.server.vo;

import com.tormeria.sysinfo.common.vo.RolePermissionVo;
import lombok.Getter;
import lombok.Setter;

/**
 * 超级管理员详情
 */
@Getter
@Setter
public class SuperAdminUserDetailsVo extends SuperAdminUserVo {

    private RolePermissionVo rolePermissionVo;
}
