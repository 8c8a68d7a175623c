/*
 * Role record with a String roleId, name, description, enabled byte and its AuthEntity list; each
 * auth carries its own menus, nesting role, then auth, then menu.
 */
package com.tormeria.sysinfo.server.pojo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色
 */
public class RoleEntity extends BaseEntity {

    private String roleId;

    private String name;

    private String description;

    private Byte enabled;

    /**
     * Initialized empty, so a fresh role returns a list rather than null; the setter may still
     * store null, and the getter returns the live list.
     */
    private List<AuthEntity> authEntities = new ArrayList<>();

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Byte getEnabled() {
        return enabled;
    }

    public void setEnabled(Byte enabled) {
        this.enabled = enabled;
    }

    public List<AuthEntity> getAuthEntities() {
        return authEntities;
    }

    public void setAuthEntities(List<AuthEntity> authEntities) {
        this.authEntities = authEntities;
    }
}
