/*
 * One dictionary entry: typeId and typeCode beside its own code, name, icon and status.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 基础字典
 */
@Data
public class BasicDictEntity extends BaseEntity {

    private Long typeId;

    private Integer typeCode;

    private Integer code;

    private String name;

    private String icon;

    private Integer status;
}
