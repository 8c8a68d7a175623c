/*
 * Copies the paging fields and the row list of a PageHelper Page into the framework's PageResult,
 * so one object carries page number, size, total, page count and rows.
 */
package com.tormeria.sysinfo.server.utils;

import com.tormeria.framework.common.PageResult;
import com.github.pagehelper.Page;

import java.util.List;

/**
 * @Description PageHelper 的 Page 转为 PageResult
 */
public class PageResultUtil {

    public static <T> PageResult<List<T>> of(Page<T> page) {
        PageResult<List<T>> pageResult = new PageResult<>();
        pageResult.setPageNum(page.getPageNum());
        pageResult.setPageSize(page.getPageSize());
        pageResult.setTotal(page.getTotal());
        pageResult.setPages(page.getPages());
        // getResult holds only the current page's rows; total carries the full count of matches.
        pageResult.setList(page.getResult());
        return pageResult;
    }
}
