/*
 * Links an account, by its accountViewId string, to a role by a Long roleId.
 */
package com.tormeria.sysinfo.common.entity;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 账号角色
 */
@Data
public class AccountRoleInfoEntity extends BaseEntity {

    private String accountViewId;

    private Long roleId;
}
