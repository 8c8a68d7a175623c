/*
 * Stores one app log: platform, version name and log text, plus BaseEntity's id and timestamps.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * app日志
 */
@Data
public class AppLogInfoEntity extends BaseEntity {

    private String platform;

    private String versionName;

    private String logContent;
}
