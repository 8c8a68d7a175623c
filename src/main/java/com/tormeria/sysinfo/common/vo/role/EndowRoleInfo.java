/*
 * Role id, name and description as one listed role.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

/**
 * 用户绑定的角色
 */
@Data
public class EndowRoleInfo {

    private String roleId;

    private String name;

    private String description;
}
