/*
 * A role row: name, accountType, description and status, with the BaseEntity id that
 * RoleInfoMapper.deleteById takes.
 */
package com.tormeria.sysinfo.common.entity;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 角色
 */
@Data
public class RoleInfoEntity extends BaseEntity {

    private String roleName;

    private String accountType;

    private String description;

    private Integer status;
}
