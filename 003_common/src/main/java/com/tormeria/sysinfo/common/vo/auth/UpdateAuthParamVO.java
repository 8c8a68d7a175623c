package com.tormeria.sysinfo.common.vo.auth;

import java.util.List;
import lombok.Data;

/**
 * 更新权限
 */
@Data
public class UpdateAuthParamVO {

    private String authId;

    private String name;

    private String description;

    private Byte enabled;

    private List<String> menuIds;
}
