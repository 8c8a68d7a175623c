/*
 * Article with a title, content and its own publishTime, separate from BaseEntity's createTime and
 * updateTime.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

import java.util.Date;

/**
 * 文章案例
 */
@Data
public class PublishCaseInfoEntity extends BaseEntity {

    private String title;

    private String content;

    private Date publishTime;
}
