package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.BasicTypeEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 基础字典类型表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface BasicTypeMapper  {

    /**
     * 根据id 查询基础字典类型
     * @param id 字典类型id
     * @param status 状态
     * @return 字典类型
     */
    BasicTypeEntity getBasicTypeById(@Param("id") Long id,
                                     @Param("status") Integer status);

    /**
     * 根据code查询基础字典类型
     * @param typeCode 字典类型的code
     * @param status 状态
     * @return 基础字典类型
     */
    BasicTypeEntity getBasicTypeByCode(@Param("typeCode") Integer typeCode,
                                       @Param("status") Integer status);

    /**
     * 基础字典类型查询
     * @param name         模糊查询的字符串
     * @param status       状态
     * @return
     */
    List<BasicTypeEntity> getBasicTypeLikeName(@Param("name") String name,
                                               @Param("status") Integer status);

    /**
     * 新增基础字典类型
     * @param basicTypeEntity 基础字典类型
     * @return 影响数量
     */
    int insertBasicType(BasicTypeEntity basicTypeEntity);

    /**
     * 更新基础字典类型
     * @param basicTypeEntity 基础字典类型
     * @return 影响数量
     */
    int updateBasicType(BasicTypeEntity basicTypeEntity);

    /**
     * 根据code删除基础字典类型
     * @param typeCode 字典类型的code
     * @param status 状态
     * @return 影响数量
     */
    int updateStatusByCode(@Param("typeCode") Integer typeCode,
                           @Param("status") Integer status);

}
