/*
 * Reads and writes dictionary types: reads return only valid types, and deletion sets a type's
 * status to invalid. Deleting a type also invalidates every dictionary entry under its code in the
 * same transaction, so a failure in either update rolls both back.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.BasicTypeEntity;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.dao.BasicDictMapper;
import com.tormeria.sysinfo.server.dao.BasicTypeMapper;
import com.tormeria.sysinfo.server.service.BasicTypeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BasicTypeServiceImpl implements BasicTypeService {

    @Autowired
    private BasicTypeMapper basicTypeMapper;

    @Autowired
    private BasicDictMapper basicDictMapper;

    @Override
    public BasicTypeEntity getById(Long id) {
        return basicTypeMapper.getBasicTypeById(id, CommonConstant.VALID_STATUS);
    }

    @Override
    public BasicTypeEntity getByCode(Integer typeCode) {
        return basicTypeMapper.getBasicTypeByCode(typeCode, CommonConstant.VALID_STATUS);
    }

    @Override
    public List<BasicTypeEntity> getLikeName(String name) {
        return basicTypeMapper.getBasicTypeLikeName(name, CommonConstant.VALID_STATUS);
    }

    @Override
    public int save(BasicTypeEntity basicTypeEntity) {
        // A null id means insert with status forced valid; otherwise the existing type is updated
        // as given.
        if (basicTypeEntity.getId() == null) {
            basicTypeEntity.setStatus(CommonConstant.VALID_STATUS);
            return basicTypeMapper.insertBasicType(basicTypeEntity);
        }
        return basicTypeMapper.updateBasicType(basicTypeEntity);
    }

    /**
     * 删除类型及其下所有字典
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int delete(Integer typeCode) {
        // The returned count covers only the type rows changed, not the entries invalidated on the
        // next line; a count of 0 still runs the entry update.
        int count = basicTypeMapper.updateStatusByCode(typeCode, CommonConstant.INVALID_STATUS);
        basicDictMapper.updateStatusByTypeCode(typeCode, CommonConstant.INVALID_STATUS);
        return count;
    }
}
