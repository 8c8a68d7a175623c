/*
 * A menu record that also carries a list of other menu records.
 */
package com.tormeria.sysinfo.common.vo;

import com.tormeria.sysinfo.common.entity.MenuInfoEntity;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class MenuInfoVo extends MenuInfoEntity {
    /**
     * Starts as an empty list, not null, so entries can be added without a null check.
     */
    List<MenuInfoEntity> itemGroup =new ArrayList<>();
}
