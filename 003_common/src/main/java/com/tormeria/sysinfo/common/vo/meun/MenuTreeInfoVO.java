package com.tormeria.sysinfo.common.vo.meun;

import java.util.List;
import lombok.Data;

/**
 * 菜单树
 */
@Data
public class MenuTreeInfoVO {

    private List<MenuInfoVO> nodes;
}
