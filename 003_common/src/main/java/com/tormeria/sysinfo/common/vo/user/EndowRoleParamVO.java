package com.tormeria.sysinfo.common.vo.user;

import java.util.List;
import lombok.Data;

/**
 * 给用户绑定角色
 */
@Data
public class EndowRoleParamVO {

    private String userId;

    private List<String> roleIdList;
}
