/*
 * Hospital view id and name, the shape that RolePermissionVo lists.
 */
package com.tormeria.sysinfo.common.vo;

import lombok.Data;

/**
 * 医院权限
 */
@Data
public class HospitalPermissionsVo {

    private String hospitalViewId;

    private String hospitalName;
}
