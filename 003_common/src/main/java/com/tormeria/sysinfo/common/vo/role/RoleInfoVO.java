package com.tormeria.sysinfo.common.vo.role;

import java.util.List;
import lombok.Data;

/**
 * 角色信息
 */
@Data
public class RoleInfoVO {

    private String roleId;

    private String name;

    private String description;

    private Byte enabled;

    private List<AuthInfo> authInfoList;
}
