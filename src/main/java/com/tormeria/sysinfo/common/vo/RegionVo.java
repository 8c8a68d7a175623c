/*
 * Holds a parent region with its children, both as flat entities and as nested RegionVo subtrees.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.RegionEntity;
import lombok.Data;

import java.util.List;

@Data
public class RegionVo {

    private RegionEntity parentRegion;

    private List<RegionEntity> subRegionList;

    private List<RegionVo> subRegionVoList;
}
