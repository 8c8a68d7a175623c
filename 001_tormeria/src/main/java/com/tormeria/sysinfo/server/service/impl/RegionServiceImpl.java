package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;
import java.util.List;
import java.util.Map;
import com.tormeria.sysinfo.server.service.RegionService;

import org.springframework.stereotype.Service;

@Service
public class RegionServiceImpl implements RegionService {

    @Override
    public Map<String, String> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RegionEntity> getHotcity() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RegionEntity> selectAllProvince() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RegionEntity> selectSubRegion(String parentId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RegionVo> getProvinceAndCity() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RegionVo> getAllRegion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SingleRegionVo getRegionByCode(String regionId) {
        throw new UnsupportedOperationException();
    }
}
