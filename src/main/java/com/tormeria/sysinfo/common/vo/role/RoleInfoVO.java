/*
 * Role id, name, description, enabled flag, and its auths as AuthInfo id-name pairs.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

import java.util.List;

/**
 * 角色信息
 */
@Data
public class RoleInfoVO {

    private String roleId;

    private String name;

    private String description;

    private Byte enabled;

    private List<AuthInfo> authInfoList;
}
