/*
 * Menu id and name pair listed inside AuthInfoVO.
 */
package com.tormeria.sysinfo.common.vo.auth;

import lombok.Data;

/**
 * 权限关联的菜单
 */
@Data
public class MenuInfo {

    private String menuId;

    private String menuName;
}
