package com.tormeria.sysinfo.common;

import lombok.Data;

/**
 * 全国省市区, type 1省 2市 3区, hot 1热门城市
 */
@Data
public class RegionEntity {

    /**
     * Ids are Strings, and parentId links a region to its parent region.
     */
    private String id;

    private String name;

    private String parentId;

    private Integer type;

    private Integer hot;
}
