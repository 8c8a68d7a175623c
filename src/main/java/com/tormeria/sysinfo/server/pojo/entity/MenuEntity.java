/*
 * Menu record with a String menuId, name, path, sort, type, enabled byte and description, linked
 * upward both by an Integer parentId and by a parentMenu object reference.
 */
package com.tormeria.sysinfo.server.pojo.entity;

/**
 * 菜单
 */
public class MenuEntity extends BaseEntity {

    private String menuId;

    private String name;

    private String path;

    private Integer sort;

    private Integer type;

    private Byte enabled;

    private String description;

    /**
     * Kept apart from parentMenu: setting one never updates the other, so code that builds trees
     * must set both or read only the one it filled.
     */
    private Integer parentId;

    /**
     * Holds another MenuEntity, so each call to getParentMenu moves one level up the chain until
     * it returns null.
     */
    private MenuEntity parentMenu;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Byte getEnabled() {
        return enabled;
    }

    public void setEnabled(Byte enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public MenuEntity getParentMenu() {
        return parentMenu;
    }

    public void setParentMenu(MenuEntity parentMenu) {
        this.parentMenu = parentMenu;
    }
}
