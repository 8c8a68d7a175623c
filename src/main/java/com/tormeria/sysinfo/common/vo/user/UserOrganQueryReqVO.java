/*
 * A single userId string with no validation constraint.
 */
package com.tormeria.sysinfo.common.vo.user;

import lombok.Data;

/**
 * 查询用户绑定的机构
 */
@Data
public class UserOrganQueryReqVO {

    private String userId;
}
