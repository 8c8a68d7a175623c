/*
 * Declares product version operations: add, update and fetch return the entity, delete returns an
 * Integer, and getByCondition returns a page of versions that match a query.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.ProductVersionEntity;
import com.tormeria.sysinfo.common.vo.ProductVersionQuery;

import java.util.List;

/**
 * 产品版本
 */
public interface ProductVersionService {

    ProductVersionEntity addOne(ProductVersionEntity entity);

    ProductVersionEntity update(ProductVersionEntity entity);

    Integer delete(Long id);

    ProductVersionEntity getById(Long id);

    PageResult<List<ProductVersionEntity>> getByCondition(ProductVersionQuery query);
}
