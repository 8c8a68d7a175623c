/*
 * Holds three RegionEntity values in province, city and district slots.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.RegionEntity;
import lombok.Data;

/**
 * 一个地区及其上级地区
 */
@Data
public class SingleRegionVo {

    private RegionEntity province;

    private RegionEntity city;

    private RegionEntity district;
}
