package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import java.util.Date;
import lombok.Data;

/**
 * 文章案例
 */
@Data
public class PublishCaseInfoEntity extends BaseEntity {

    private String title;

    private String content;

    private Date publishTime;
}
