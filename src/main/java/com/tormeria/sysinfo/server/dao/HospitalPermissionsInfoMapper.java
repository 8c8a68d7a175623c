/*
 * MyBatis mapper for per-account hospital permission rows. It offers by-id CRUD and a bulk insert,
 * and it can read or delete all rows that belong to one accountViewId.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import com.tormeria.sysinfo.common.vo.HospitalPermissionsVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface HospitalPermissionsInfoMapper {
    int deleteById(Long id);

    int insert(HospitalPermissionsInfoEntity record);

    int insertSelective(HospitalPermissionsInfoEntity record);

    HospitalPermissionsInfoEntity selectById(Long id);

    int updateByIdSelective(HospitalPermissionsInfoEntity record);

    void batchInsert(@Param("hospitalPermissionsInfoEntityList") List<HospitalPermissionsInfoEntity> hospitalPermissionsInfoEntityList);

    /**
     * Returns HospitalPermissionsVo view objects rather than entities.
     */
    List<HospitalPermissionsVo> selectHospitalPermissionsVoByAccountViewId(String accountViewId);

    /**
     * Returns void, so the caller learns nothing about how many rows were removed.
     */
    void deleteByAccountViewId(String accountViewId);
}
