package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.ProductVersionEntity;
import com.tormeria.sysinfo.common.vo.ProductVersionQuery;
import java.util.List;
import com.tormeria.sysinfo.server.service.ProductVersionService;

import org.springframework.stereotype.Service;

@Service
public class ProductVersionServiceImpl implements ProductVersionService {

    @Override
    public ProductVersionEntity addOne(ProductVersionEntity entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProductVersionEntity update(ProductVersionEntity entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer delete(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProductVersionEntity getById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageResult<List<ProductVersionEntity>> getByCondition(ProductVersionQuery query) {
        throw new UnsupportedOperationException();
    }
}
