/*
 * One menu row with parent id, name, url, icon, sort, a String accountType and status, plus
 * BaseEntity's id and timestamps.
 */
package com.tormeria.sysinfo.common.entity;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 菜单, parentId 为0表示顶级菜单
 */
@Data
public class MenuInfoEntity extends BaseEntity {

    private Long parentId;

    private String menuName;

    private String menuUrl;

    private String icon;

    private Integer sort;

    private String accountType;

    private Integer status;
}
