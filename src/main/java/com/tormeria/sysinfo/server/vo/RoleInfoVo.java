/*
 * Carries one role's fields together with the menu permissions attached to that role.
 */
package com.tormeria.sysinfo.server.vo;

import com.tormeria.sysinfo.common.entity.MenuPermissionsInfoEntity;
import com.tormeria.sysinfo.common.entity.RoleInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 角色信息Vo对象
 */
public class RoleInfoVo extends RoleInfoEntity{

    /**
     * 保存菜单权限的集合
     */
    private List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList = new ArrayList<>();


    /**
     * Returns the list itself, so changes made by a caller change this object; it starts empty,
     * not null.
     */
    public List<MenuPermissionsInfoEntity> getMenuPermissionsInfoEntityList() {

        return menuPermissionsInfoEntityList;
    }

    public void setMenuPermissionsInfoEntityList(List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList) {
        // Replaces the list reference; passing null makes the getter return null.
        this.menuPermissionsInfoEntityList = menuPermissionsInfoEntityList;
    }
}
