/*
 * Manages product versions through ProductVersionMapper. Add and update read the row again after a
 * successful write so callers get the stored state, and they return null when no row changed.
 * Delete and single reads pass straight through, and condition queries are paged with PageHelper.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.ProductVersionEntity;
import com.tormeria.sysinfo.common.vo.ProductVersionQuery;
import com.tormeria.sysinfo.server.dao.ProductVersionMapper;
import com.tormeria.sysinfo.server.service.ProductVersionService;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductVersionServiceImpl implements ProductVersionService {

    @Autowired
    private ProductVersionMapper productVersionMapper;

    @Override
    public ProductVersionEntity addOne(ProductVersionEntity entity) {
        if (productVersionMapper.insertSelective(entity) > 0) {
            // Reading back by entity.getId() needs the insert to have put the generated id on the
            // entity; otherwise the lookup runs with a null id.
            return productVersionMapper.selectByPrimaryKey(entity.getId());
        }
        return null;
    }

    @Override
    public ProductVersionEntity update(ProductVersionEntity entity) {
        // A selective update writes only non-null fields, so reading the row again returns the
        // merged result rather than just the fields sent.
        if (productVersionMapper.updateByPrimaryKeySelective(entity) > 0) {
            return productVersionMapper.selectByPrimaryKey(entity.getId());
        }
        return null;
    }

    @Override
    public Integer delete(Long id) {
        return productVersionMapper.deleteByPrimaryKey(id);
    }

    @Override
    public ProductVersionEntity getById(Long id) {
        return productVersionMapper.selectByPrimaryKey(id);
    }

    @Override
    public PageResult<List<ProductVersionEntity>> getByCondition(ProductVersionQuery query) {
        // The page set by startPage binds only to the next query on this thread, so
        // selectByCondition must stay the next mapper call.
        PageHelper.startPage(query.getPageNum(), query.getPageSize());
        return PageResultUtil.of(productVersionMapper.selectByCondition(query));
    }
}
