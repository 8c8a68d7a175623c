/*
 * Same checks as SaveMenuParamVO, a non-blank name and a non-null sort, plus an unchecked menuId
 * naming the menu; bean validation must run for the checks to apply.
 */
package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 更新菜单
 */
@Data
public class UpdateMenuParamVO {

    private String menuId;

    @NotBlank(message = "菜单名称不能为空")
    private String name;

    private String path;

    @NotNull(message = "菜单排序不能为空")
    private Integer sort;

    private Integer type;

    private Byte enabled;

    private String description;

    private String parentMenuId;
}
