/*
 * Carries only the menuId string of the menu to delete.
 */
package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

/**
 * 删除菜单
 */
@Data
public class DeleteMenuParamVO {

    private String menuId;
}
