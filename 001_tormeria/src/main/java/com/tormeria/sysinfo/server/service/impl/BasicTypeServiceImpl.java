package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.BasicTypeEntity;
import java.util.List;
import com.tormeria.sysinfo.server.service.BasicTypeService;

import org.springframework.stereotype.Service;

@Service
public class BasicTypeServiceImpl implements BasicTypeService {

    @Override
    public BasicTypeEntity getById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BasicTypeEntity getByCode(Integer typeCode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BasicTypeEntity> getLikeName(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int save(BasicTypeEntity basicTypeEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Integer typeCode) {
        throw new UnsupportedOperationException();
    }
}
