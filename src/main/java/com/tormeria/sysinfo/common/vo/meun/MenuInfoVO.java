/*
 * Menu node with an Integer id, a String menuId and a parentMenuId; children of the same type let
 * trees nest to any depth.
 */
package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

import java.util.List;

/**
 * 菜单信息
 */
@Data
public class MenuInfoVO {

    private Integer id;

    private String menuId;

    private String menuName;

    private String path;

    private Integer sort;

    private Integer type;

    private Byte enabled;

    private String parentMenuId;

    private String description;

    private List<MenuInfoVO> children;
}
