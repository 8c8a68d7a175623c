/*
 * Declares dictionary-entry operations keyed by integer codes: reading a type with its entries,
 * reading, saving or deleting one entry, and lookups by a list of codes or by partial code.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;

import java.util.List;

/**
 * 基础字典
 */
public interface BasicDictService {

    BaseDictVo getByTypeCode(Integer typeCode);

    BasicDictEntity getByCode(Integer code);

    int save(BasicDictEntity basicDictEntity);

    int deleteByCode(Integer code);

    List<BasicDictEntity> getByCodeList(List<Integer> codes);

    List<BasicDictEntity> getLikeCode(Integer likeCode);
}
