/*
 * Carries one userId string, with no validation constraint.
 */
package com.tormeria.sysinfo.common.vo.user;

import lombok.Data;

/**
 * 查询用户绑定的角色
 */
@Data
public class ListEndowUsersParamVO {

    private String userId;
}
