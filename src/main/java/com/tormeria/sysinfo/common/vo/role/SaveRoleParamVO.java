/*
 * Input for a new role; only name is checked, as @NotBlank, and authIds lists the auth id strings
 * to link.
 */
package com.tormeria.sysinfo.common.vo.role;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 新增角色
 */
@Data
public class SaveRoleParamVO {

    @NotBlank(message = "角色名称不能为空")
    private String name;

    private String description;

    private Byte enabled;

    private List<String> authIds;
}
