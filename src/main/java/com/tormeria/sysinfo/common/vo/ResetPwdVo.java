/*
 * Login name and password passed together to AdminService.resetPwd.
 */
package com.tormeria.sysinfo.common.vo;

import lombok.Data;

/**
 * 重置密码
 */
@Data
public class ResetPwdVo {

    private String loginName;

    private String password;
}
