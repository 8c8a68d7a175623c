/*
 * Extends the super admin row with its role's id and name and its hospital permission list, so one
 * object carries the joined data; Lombok generates the accessors.
 */
package com.tormeria.sysinfo.server.vo;

import com.tormeria.sysinfo.common.SuperAdminUserEntity;
import com.tormeria.sysinfo.common.entity.HospitalPermissionsInfoEntity;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 超级管理员及其角色、医院权限
 */
@Getter
@Setter
public class SuperAdminUserVo extends SuperAdminUserEntity {

    private Long roleId;

    private String roleName;

    private List<HospitalPermissionsInfoEntity> hospitalPermissionsInfoEntityList;
}
