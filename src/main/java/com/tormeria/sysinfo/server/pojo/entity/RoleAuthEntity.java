/*
 * Link row pairing one roleId with one authId, both Integer, while RoleEntity and AuthEntity keep
 * String ids; it holds no object references.
 */
package com.tormeria.sysinfo.server.pojo.entity;

/**
 * 角色权限关联
 */
public class RoleAuthEntity extends BaseEntity {

    private Integer roleId;

    private Integer authId;

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Integer getAuthId() {
        return authId;
    }

    public void setAuthId(Integer authId) {
        this.authId = authId;
    }
}
