/*
 * Help article with a title and content, labelled by typeCode and typeName, plus BaseEntity
 * fields.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 帮助中心
 */
@Data
public class HelpCenterEntity extends BaseEntity {

    private Integer typeCode;

    private String typeName;

    private String title;

    private String content;
}
