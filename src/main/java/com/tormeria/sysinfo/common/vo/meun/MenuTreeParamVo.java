package com.tormeria.sysinfo.common.vo.meun;

import lombok.Data;

/**
 * 菜单树查询
 */
@Data
public class MenuTreeParamVo {

}
