/*
 * Bundles the menu permission nodes, each possibly with nested itemGroup children, and a list of
 * hospital entries.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.entity.MenuPermissionsInfoEntity;
import lombok.Data;

import java.util.List;

/**
 * 菜单权限树及医院权限
 */
@Data
public class RolePermissionVo {

    private List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList;

    private List<HospitalPermissionsVo> hospitalPermissionsVoList;
}
