/*
 * Link row pairing one authId with one menuId, both Integer, unlike the String ids kept in
 * AuthEntity and MenuEntity; it holds no object references.
 */
package com.tormeria.sysinfo.server.pojo.entity;

/**
 * 权限菜单关联
 */
public class AuthMenuEntity extends BaseEntity {

    private Integer authId;

    private Integer menuId;

    public Integer getAuthId() {
        return authId;
    }

    public void setAuthId(Integer authId) {
        this.authId = authId;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }
}
