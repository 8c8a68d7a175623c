package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

/**
 * 更新菜单
 */
@Data
public class UpdateMenuParamVO {

    private String menuId;

    private String name;

    private String path;

    private Integer sort;

    private Integer type;

    private Byte enabled;

    private String description;

    private String parentMenuId;
}
