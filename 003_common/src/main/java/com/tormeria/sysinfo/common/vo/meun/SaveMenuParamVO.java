package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

/**
 * 新增菜单
 */
@Data
public class SaveMenuParamVO {

    private String name;

    private String path;

    private Integer sort;

    private Integer type;

    private Byte enabled;

    private String description;

    private String parentMenuId;
}
