/*
 * Holds one app release record: platform, version name and numeric code, file size, download
 * address, description, file MD5, and flags for online state and forced upgrade, each stored as 1
 * or -1.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

import java.io.Serializable;

/**
 * app版本信息
 */
@Data
public class AppVersionEntity extends BaseEntity implements Serializable {

    /**
     * 是否上线 1上线 -1下线
     */
    public static final int IS_ON_LINE = 1;
    /**
     * Flag values for isOnLine; a null field matches neither.
     */
    public static final int IS_OFF_LINE = -1;

    /**
     * 是否强制升级，1是， -1否
     */
    public static final int IS_FORCE_UPDATE = 1;
    /**
     * A value of -1 in isForceUpdate means the upgrade is optional.
     */
    public static final int IS_NOT_UPDATE = -1;

    /**
     * 系统平台
     */
    private String platform;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 版本号
     */
    private Integer versionCode;

    /**
     * 文件大小
     */
    private Long fileSize;


    /**
     * 文件地址
     */
    private String versionAddress;


    /**
     * 版本描述
     */
    private String versionDesc;


    /**
     * 是否上线 1上线 -1下线
     */
    private Integer isOnLine;


    /**
     * 是否强制升级，1是， -1否
     */
    private Integer isForceUpdate;

    /**
     * 文件MD5
     */
    private String md5;


}
