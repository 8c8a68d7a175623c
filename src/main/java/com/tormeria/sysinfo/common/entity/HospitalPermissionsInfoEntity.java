/*
 * Pairs an accountViewId with a hospitalViewId and hospital name; HospitalPermissionsVo holds the
 * last two on their own.
 */
package com.tormeria.sysinfo.common.entity;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 账号医院权限
 */
@Data
public class HospitalPermissionsInfoEntity extends BaseEntity {

    private String accountViewId;

    private String hospitalViewId;

    private String hospitalName;
}
