/*
 * Carries only the authId string of the auth to delete.
 */
package com.tormeria.sysinfo.common.vo.auth;

import lombok.Data;

/**
 * 删除权限
 */
@Data
public class DeleteAuthParamVO {

    private String authId;
}
