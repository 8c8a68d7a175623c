/*
 * Admin account row: login name, password, name, mobile, token and status, keyed by the BaseEntity
 * id and an accountViewId string.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 超级管理员
 */
@Data
public class SuperAdminUserEntity extends BaseEntity {

    private String accountViewId;

    private String loginName;

    private String password;

    private String name;

    private String mobileNumber;

    private String token;

    private Integer status;
}
