/*
 * Link row holding a userId and a roleId, both Strings as in RoleEntity.roleId, with plain
 * accessors and no object references.
 */
package com.tormeria.sysinfo.server.pojo.entity;

/**
 * 用户角色关联
 */
public class UserRoleEntity extends BaseEntity {

    private String userId;

    private String roleId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
