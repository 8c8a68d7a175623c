package com.tormeria.sysinfo.common.vo.role;

import java.util.List;
import lombok.Data;

/**
 * 更新角色
 */
@Data
public class UpdateRoleParamVO {

    private String roleId;

    private String name;

    private String description;

    private Byte enabled;

    private List<String> authIds;
}
