package com.tormeria.sysinfo.common.vo.auth;

import java.util.List;
import lombok.Data;

/**
 * 权限信息
 */
@Data
public class AuthInfoVO {

    private String authId;

    private String name;

    private String description;

    private Byte enabled;

    private List<MenuInfo> menuInfoList;
}
