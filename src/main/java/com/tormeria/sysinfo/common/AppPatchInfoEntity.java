package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * app补丁包版本信息
 */
@Data
public class AppPatchInfoEntity extends BaseEntity {
    /**
     * 约束查询相关
     */


    private String uuid;
    /**
     * 版本编号
     */
    private String versionNum;

    /**
     * 补丁编号
     */
    private Integer patchNum;

    /**
     * 补丁描述
     */
    private String patchDesc;
}
