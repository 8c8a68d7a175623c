/*
 * Same fields as SaveAuthParamVO plus authId, which has no constraint; only name is checked, as
 * @NotBlank.
 */
package com.tormeria.sysinfo.common.vo.auth;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 更新权限
 */
@Data
public class UpdateAuthParamVO {

    private String authId;

    @NotBlank(message = "权限名称不能为空")
    private String name;

    private String description;

    private Byte enabled;

    private List<String> menuIds;
}
