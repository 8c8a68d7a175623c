/*
 * Wraps a list of MenuInfoVO nodes, each with its own children.
 */
package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

import java.util.List;

/**
 * 菜单树
 */
@Data
public class MenuTreeInfoVO {

    private List<MenuInfoVO> nodes;
}
