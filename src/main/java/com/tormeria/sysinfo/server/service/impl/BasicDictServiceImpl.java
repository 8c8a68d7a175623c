/*
 * Reads and writes dictionary entries, each of which belongs to a type from BasicTypeMapper. Every
 * read except getLikeCode passes VALID_STATUS, so only active types and entries come back.
 * Deletion changes an entry's status to invalid, and save picks insert or update by whether an id
 * is present.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.BasicTypeEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.dao.BasicDictMapper;
import com.tormeria.sysinfo.server.dao.BasicTypeMapper;
import com.tormeria.sysinfo.server.service.BasicDictService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasicDictServiceImpl implements BasicDictService {

    @Autowired
    private BasicDictMapper basicDictMapper;

    @Autowired
    private BasicTypeMapper basicTypeMapper;

    @Override
    public BaseDictVo getByTypeCode(Integer typeCode) {
        // An inactive or unknown type yields null rather than an empty view, so a missing type
        // differs from a type that has no entries.
        BasicTypeEntity typeEntity = basicTypeMapper.getBasicTypeByCode(typeCode, CommonConstant.VALID_STATUS);
        if (typeEntity == null) {
            return null;
        }
        BaseDictVo baseDictVo = new BaseDictVo();
        baseDictVo.setTypeEntity(typeEntity);
        // Entries are fetched by the type's internal id, not its code, and only valid ones are
        // kept.
        baseDictVo.setDictEntityList(basicDictMapper.getBasicDictByTypeId(typeEntity.getId(), CommonConstant.VALID_STATUS));
        return baseDictVo;
    }

    @Override
    public BasicDictEntity getByCode(Integer code) {
        return basicDictMapper.getBasicDictByCode(code, CommonConstant.VALID_STATUS);
    }

    @Override
    public int save(BasicDictEntity basicDictEntity) {
        // A null id means a new entry, whose status is forced valid; with an id, the entity goes
        // to updateBasicDict and its status field is left as the caller set it.
        if (basicDictEntity.getId() == null) {
            basicDictEntity.setStatus(CommonConstant.VALID_STATUS);
            return basicDictMapper.insertBasicDict(basicDictEntity);
        }
        return basicDictMapper.updateBasicDict(basicDictEntity);
    }

    @Override
    public int deleteByCode(Integer code) {
        // Soft delete: the entry's status becomes invalid, so getByCode no longer returns it; the
        // result is the mapper's update count.
        return basicDictMapper.updateStatusByCode(code, CommonConstant.INVALID_STATUS);
    }

    @Override
    public List<BasicDictEntity> getByCodeList(List<Integer> codes) {
        List<BasicDictEntity> list = new ArrayList<>();
        // Looks up one code per query and drops codes that are unknown or invalid, so the result
        // can be shorter than the input. For example, codes [101, 999] with only 101 active give
        // one entry. A null list throws NullPointerException here.
        for (Integer code : codes) {
            BasicDictEntity entity = getByCode(code);
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public List<BasicDictEntity> getLikeCode(Integer likeCode) {
        // The code is turned into a string for the mapper, and unlike the other reads no status
        // filter is passed; a null likeCode becomes the string "null".
        return basicDictMapper.selectLikeCode(String.valueOf(likeCode));
    }
}
