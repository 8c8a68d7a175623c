package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.BasicDictEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 基础字典 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface BasicDictMapper  {

    /**
     * status filters the result, so a row stored with another status is not returned.
     */
    BasicDictEntity getBasicDictById(@Param("id") Long id,
                                     @Param("status") Integer status);

    /**
     * 根据typeId 查询所有基础字典
     * @param typeId 基础字典的类型id
     * @param status 基础字典的状态
     * @return 基础字典
     */
    List<BasicDictEntity> getBasicDictByTypeId(@Param("typeId") Long typeId,
                                               @Param("status") Integer status);

    /**
     * 根据code查询基础字典
     * @param code 基础字典的code
     * @param status 状态
     * @return 基础字典
     */
    BasicDictEntity getBasicDictByCode(@Param("code") Integer code,
                                       @Param("status") Integer status);

    /**
     * Takes no status argument, so unlike the other lookups it does not filter by status. Matching
     * is done as a pattern on code.
     */
    List<BasicDictEntity> selectLikeCode(String code);

    /**
     * 新增基础字典
     * @param basicDictEntity 基础字典
     * @return 影响数量
     */
    int insertBasicDict(BasicDictEntity basicDictEntity);

    /**
     * 修改基础字典
     * @param basicDictEntity 基础字典
     * @return 影响数量
     */
    int updateBasicDict(BasicDictEntity basicDictEntity);

    /**
     * 根据code删除基础字典
     * @param code 基础字典的code
     * @param status 状态
     * @return 影响数量
     */
    int updateStatusByCode(@Param("code") Integer code,
                           @Param("status") Integer status);

    /**
     * 删除大类型下所有的字典
     * @param typeCode 大类型
     * @param status 状态
     * @return 影响数量
     */
    int updateStatusByTypeCode(@Param("typeCode") Integer typeCode,
                               @Param("status") Integer status);

}
