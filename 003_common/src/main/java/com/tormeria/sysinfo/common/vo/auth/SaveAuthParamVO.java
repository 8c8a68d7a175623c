package com.tormeria.sysinfo.common.vo.auth;

import java.util.List;
import lombok.Data;

/**
 * 新增权限
 */
@Data
public class SaveAuthParamVO {

    private String name;

    private String description;

    private Byte enabled;

    private List<String> menuIds;
}
