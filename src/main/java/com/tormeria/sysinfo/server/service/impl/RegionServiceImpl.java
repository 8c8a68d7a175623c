/*
 * Serves the region table as lookups, lists and nested trees built from RegionMapper queries. Each
 * region row carries a type (province, city or district) and a parent id. The tree methods fetch
 * each level once, group the lower levels by parent id in memory, and then attach each group to
 * its parent, so the number of queries stays fixed however many regions there are. getRegionByCode
 * instead walks upward one row at a time through parent ids.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;
import com.tormeria.sysinfo.server.dao.RegionMapper;
import com.tormeria.sysinfo.server.service.RegionService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegionServiceImpl implements RegionService {

    /**
     * Values of the type column, passed to selectRegionByType and compared in getRegionByCode.
     */
    private static final int PROVINCE = 1;
    private static final int CITY = 2;
    private static final int DISTRICT = 3;

    @Autowired
    private RegionMapper regionMapper;

    @Override
    public Map<String, String> getAll() {
        // LinkedHashMap keeps the order in which selectAll returns rows; a repeated id would keep
        // its first position but take the last name.
        Map<String, String> map = new LinkedHashMap<>();
        for (RegionEntity region : regionMapper.selectAll()) {
            map.put(region.getId(), region.getName());
        }
        return map;
    }

    @Override
    public List<RegionEntity> getHotcity() {
        return regionMapper.selectHotcity();
    }

    @Override
    public List<RegionEntity> selectAllProvince() {
        return regionMapper.selectRegionByType(PROVINCE);
    }

    @Override
    public List<RegionEntity> selectSubRegion(String parentId) {
        return regionMapper.selectSubRegion(parentId);
    }

    @Override
    public List<RegionVo> getProvinceAndCity() {
        // Cities are grouped once up front, so the whole result needs two queries rather than one
        // per province.
        Map<String, List<RegionEntity>> cities = byParent(CITY);
        return regionMapper.selectRegionByType(PROVINCE).stream()
                .map(province -> toVo(province, cities))
                .collect(Collectors.toList());
    }

    @Override
    public List<RegionVo> getAllRegion() {
        Map<String, List<RegionEntity>> cities = byParent(CITY);
        Map<String, List<RegionEntity>> districts = byParent(DISTRICT);
        return regionMapper.selectRegionByType(PROVINCE).stream().map(province -> {
            RegionVo vo = new RegionVo();
            vo.setParentRegion(province);
            // A province with no cities gets an empty list, not null.
            vo.setSubRegionVoList(cities.getOrDefault(province.getId(), new ArrayList<>()).stream()
                    .map(city -> toVo(city, districts))
                    .collect(Collectors.toList()));
            return vo;
        }).collect(Collectors.toList());
    }

    /**
     * 地区及其上级地区, 各放在其级别的位置
     */
    @Override
    public SingleRegionVo getRegionByCode(String regionId) {
        RegionEntity region = regionMapper.selectRegionById(regionId);
        if (region == null) {
            // An unknown id answers null rather than an empty value object.
            return null;
        }
        SingleRegionVo vo = new SingleRegionVo();
        // Each step looks up the parent of the current row and stops when that lookup returns
        // null. For example, 440304 fills district, its parent 440300 fills city, and 440000 fills
        // province. Starting at a city leaves district unset.
        for (; region != null; region = regionMapper.selectRegionById(region.getParentId())) {
            // Any type other than 1 or 2 lands in district.
            if (region.getType() == PROVINCE) {
                vo.setProvince(region);
            } else if (region.getType() == CITY) {
                vo.setCity(region);
            } else {
                vo.setDistrict(region);
            }
        }
        return vo;
    }

    private Map<String, List<RegionEntity>> byParent(int type) {
        // Every row of the type needs a non-null parent id, because groupingBy throws on a null
        // key; the LinkedHashMap and toList keep the query's order inside each group.
        return regionMapper.selectRegionByType(type).stream()
                .collect(Collectors.groupingBy(RegionEntity::getParentId, LinkedHashMap::new, Collectors.toList()));
    }

    private RegionVo toVo(RegionEntity parent, Map<String, List<RegionEntity>> children) {
        RegionVo vo = new RegionVo();
        vo.setParentRegion(parent);
        // Parents without children get a fresh empty list, so callers never meet null here.
        vo.setSubRegionList(children.getOrDefault(parent.getId(), new ArrayList<>()));
        return vo;
    }
}
