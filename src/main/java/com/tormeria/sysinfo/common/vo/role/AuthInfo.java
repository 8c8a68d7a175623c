/*
 * Auth id and name pair listed inside RoleInfoVO.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

/**
 * 角色关联的权限
 */
@Data
public class AuthInfo {

    private String authId;

    private String authName;
}
