/*
 * Input for a new auth; only name is checked, as @NotBlank, and menuIds lists the menu id strings
 * to link.
 */
package com.tormeria.sysinfo.common.vo.auth;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 新增权限
 */
@Data
public class SaveAuthParamVO {

    @NotBlank(message = "权限名称不能为空")
    private String name;

    private String description;

    private Byte enabled;

    private List<String> menuIds;
}
