/*
 * MyBatis mapper for product version records, with primary-key CRUD and a conditional search that
 * returns a PageHelper Page.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.ProductVersionEntity;
import com.tormeria.sysinfo.common.vo.ProductVersionQuery;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProductVersionMapper {
    int deleteByPrimaryKey(Long id);

    int insertSelective(ProductVersionEntity entity);

    ProductVersionEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ProductVersionEntity entity);

    /**
     * Rows are paged only if PageHelper was started on the calling thread just before this call;
     * otherwise every match is returned.
     */
    Page<ProductVersionEntity> selectByCondition(ProductVersionQuery dto);
}
