/*
 * Groups a list of help-center entries under one dictionary entry held as their type.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.HelpCenterEntity;
import lombok.Data;

import java.util.List;

@Data
public class HelpCenterVo {
    private BasicDictEntity helpCenterType;
    private List<HelpCenterEntity> entityList;
}
