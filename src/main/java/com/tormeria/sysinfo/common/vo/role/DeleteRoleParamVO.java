/*
 * Carries only the roleId string of the role to delete.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

/**
 * 删除角色
 */
@Data
public class DeleteRoleParamVO {

    private String roleId;
}
