/*
 * Auth id, name, description, enabled flag, and linked menus as MenuInfo id-name pairs.
 */
package com.tormeria.sysinfo.common.vo.auth;

import lombok.Data;

import java.util.List;

/**
 * 权限信息
 */
@Data
public class AuthInfoVO {

    private String authId;

    private String name;

    private String description;

    private Byte enabled;

    private List<MenuInfo> menuInfoList;
}
