/*
 * Declares read-only region lookups: a string map of all regions, hot cities, provinces, the
 * children of a parent id, province-and-city or all-region view lists, and one region by code.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;

import java.util.List;
import java.util.Map;

/**
 * 全国省市区
 */
public interface RegionService {

    Map<String, String> getAll();

    List<RegionEntity> getHotcity();

    List<RegionEntity> selectAllProvince();

    List<RegionEntity> selectSubRegion(String parentId);

    List<RegionVo> getProvinceAndCity();

    List<RegionVo> getAllRegion();

    SingleRegionVo getRegionByCode(String regionId);
}
