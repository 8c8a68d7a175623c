/*
 * userId must be non-blank, while roleIdList has no constraint and may be null or empty.
 */
package com.tormeria.sysinfo.common.vo.user;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 给用户绑定角色
 */
@Data
public class EndowRoleParamVO {

    @NotBlank(message = "用户id不能为空")
    private String userId;

    private List<String> roleIdList;
}
