/*
 * Holds the filter fields of a paged search; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.tormeria.sysinfo.server.vo;

import lombok.Data;

/**
 * 分页查询条件
 */
@Data
public class SearchParamVo {

    private String accountType;

    private String name;
}
