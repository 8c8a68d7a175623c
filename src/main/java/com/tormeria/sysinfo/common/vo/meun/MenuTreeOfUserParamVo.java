/*
 * Carries the userId whose menu tree is requested.
 */
package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

/**
 * 用户菜单树查询
 */
@Data
public class MenuTreeOfUserParamVo {

    private String userId;
}
