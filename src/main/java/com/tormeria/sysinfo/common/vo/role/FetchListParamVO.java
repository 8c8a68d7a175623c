/*
 * A single name string; no paging fields are kept here.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

/**
 * 权限、角色分页查询条件
 */
@Data
public class FetchListParamVO {

    private String name;
}
