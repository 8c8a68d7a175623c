/*
 * Page counters plus a list field of caller-chosen type T, such as List<SuperAdminUserVo> in
 * AdminService.
 */
package com.tormeria.framework.common;

import lombok.Data;

/**
 * 分页结果，list 为当前页的数据
 */
@Data
public class PageResult<T> {

    private Integer pageNum;

    private Integer pageSize;

    private Long total;

    private Integer pages;

    private T list;
}
