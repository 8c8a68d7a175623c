package com.tormeria.sysinfo.server.common.constant;

/**
 * 资源状态常量
 */
public class ResourceConstants {

    /**
     * 开启
     */
    public static final Byte OPEN_STATUS = 1;

    /**
     * 关闭
     */
    public static final Byte close_status = 0;
}
