/*
 * Builds a paging result by copying page number, size, sort direction and order field from the
 * request, and the total page count from the PageHelper page.
 */
package com.tormeria.sysinfo.server.utils;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.github.pagehelper.Page;

/**
 * @Description: page convert util
 */
public class PageConertUtil {

    public static <T, E> PageResult<E> getPageResponse(PageRequest<T> param, Page page, Class<E> eClass) {
        PageResult<E> hxPage = new PageResult<>();

        hxPage.setPageNum(param.getPageNum());
        hxPage.setPageSize(param.getPageSize());
        hxPage.setAsc(param.isAsc());
        hxPage.setOrderBy(param.getOrderBy());
        hxPage.setTotalPages(page.getPages());

        return hxPage;

    }

}
