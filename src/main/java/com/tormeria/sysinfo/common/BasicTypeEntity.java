/*
 * A dictionary type: its typeCode, name and status, plus BaseEntity's id and timestamps.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 基础字典类型
 */
@Data
public class BasicTypeEntity extends BaseEntity {

    private Integer typeCode;

    private String name;

    private Integer status;
}
