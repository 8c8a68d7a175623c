package com.tormeria.sysinfo.common.vo.role;

import java.util.List;
import lombok.Data;

/**
 * 新增角色
 */
@Data
public class SaveRoleParamVO {

    private String name;

    private String description;

    private Byte enabled;

    private List<String> authIds;
}
