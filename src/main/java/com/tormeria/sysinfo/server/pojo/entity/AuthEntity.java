/*
 * Auth record with a String authId, name, description, enabled byte and a list of its MenuEntity
 * items; plain getters and setters expose the fields.
 */
package com.tormeria.sysinfo.server.pojo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限
 */
public class AuthEntity extends BaseEntity {

    private String authId;

    private String name;

    private String description;

    private Byte enabled;

    /**
     * Starts empty, so a fresh object returns a list rather than null; setMenuEntities may still
     * store null, and the getter returns the live list itself.
     */
    private List<MenuEntity> menuEntities = new ArrayList<>();

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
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

    public List<MenuEntity> getMenuEntities() {
        return menuEntities;
    }

    public void setMenuEntities(List<MenuEntity> menuEntities) {
        this.menuEntities = menuEntities;
    }
}
