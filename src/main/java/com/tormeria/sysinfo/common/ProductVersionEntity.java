/*
 * A version note: title, typeCode, version number string and content, with BaseEntity's id and
 * timestamps.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 产品版本
 */
@Data
public class ProductVersionEntity extends BaseEntity {

    private String title;

    private Integer typeCode;

    private String versionNum;

    private String content;
}
