/*
 * Groups one basic type with its dictionary entries, the same shape as the class of this name one
 * package up.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.BasicTypeEntity;
import lombok.Data;

import java.util.List;

@Data
public class BaseDictVo {
    private BasicTypeEntity typeEntity;
    private List<BasicDictEntity> dictEntityList;
}
