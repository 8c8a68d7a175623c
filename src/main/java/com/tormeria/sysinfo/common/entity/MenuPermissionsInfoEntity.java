/*
 * One node per role and menu, with parentId and name; itemGroup holds nodes of the same type, so
 * the nesting depth is unbounded.
 */
package com.tormeria.sysinfo.common.entity;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

import java.util.List;

/**
 * 角色菜单权限, isCheck "1"选中 "0"未选中, itemGroup 为子权限
 */
@Data
public class MenuPermissionsInfoEntity extends BaseEntity {

    private Long roleId;

    private Long menuId;

    private Long parentId;

    private String menuName;

    private String isCheck;

    private List<MenuPermissionsInfoEntity> itemGroup;
}
