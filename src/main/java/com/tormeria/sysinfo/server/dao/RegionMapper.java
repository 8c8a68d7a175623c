/*
 * MyBatis mapper for region lookups: by type, children of a parent id, one region by id, hot
 * cities, and every region.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.RegionEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RegionMapper {

    /**
     * type is an Integer, while parent and region ids are Strings, matching the String ids that
     * the region endpoints accept.
     */
    List<RegionEntity> selectRegionByType(Integer type);

    List<RegionEntity> selectSubRegion(String parentId);

    RegionEntity selectRegionById(String regionId);

    List<RegionEntity> selectHotcity();

    List<RegionEntity> selectAll();
}
