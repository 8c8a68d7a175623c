/*
 * Declares dictionary-type operations: lookup by id, code or partial name, plus saving a type and
 * deleting one by its code.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.BasicTypeEntity;

import java.util.List;

/**
 * 基础字典类型
 */
public interface BasicTypeService {

    BasicTypeEntity getById(Long id);

    BasicTypeEntity getByCode(Integer typeCode);

    List<BasicTypeEntity> getLikeName(String name);

    int save(BasicTypeEntity basicTypeEntity);

    int delete(Integer typeCode);
}
