/*
 * Page number, size, sort settings and page count, with the rows as List<E>; it keeps no total row
 * count.
 */
package com.tormeria.framework.page;

import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageResult<E> {

    private Integer pageNum;

    private Integer pageSize;

    private boolean asc;

    private String orderBy;

    private Integer totalPages;

    private List<E> content;
}
