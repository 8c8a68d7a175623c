/*
 * Page number and size, sort column with a direction flag, and a filter object of caller-chosen
 * type T.
 */
package com.tormeria.framework.page;

import lombok.Data;

/**
 * 分页请求，param 为查询条件
 */
@Data
public class PageRequest<T> {

    private Integer pageNum;

    private Integer pageSize;

    private String orderBy;

    private boolean asc;

    private T param;
}
