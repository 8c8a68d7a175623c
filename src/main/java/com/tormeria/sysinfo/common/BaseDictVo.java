/*
 * Pairs one basic type with its list of dictionary entries.
 */
package com.tormeria.sysinfo.common;

import lombok.Data;

import java.util.List;

@Data
public class BaseDictVo {
    private BasicTypeEntity typeEntity;
    private List<BasicDictEntity> dictEntityList;
}
