/*
 * MyBatis mapper that saves an ID-card audit record and looks one up by its ID-card string.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.IdcardAuditEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface IdcardMapper {
    Integer insertSelective(IdcardAuditEntity idcardAuditEntity);

    IdcardAuditEntity selectByIdcard(String idcard);
}
