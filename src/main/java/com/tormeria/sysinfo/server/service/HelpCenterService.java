/*
 * Declares help-center operations on two levels. Categories are added, renamed or removed by code
 * and come back as dictionary entries. Articles are read, paged by query, added, updated or
 * deleted by id, and getAll groups each category with its articles.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.HelpCenterEntity;
import com.tormeria.sysinfo.common.vo.HelpCenterQuery;
import com.tormeria.sysinfo.common.vo.HelpCenterVo;

import java.util.List;

/**
 * 帮助中心
 */
public interface HelpCenterService {

    List<HelpCenterVo> getAll();

    BasicDictEntity addType(String name, String icon);

    BasicDictEntity updateType(Integer code, String name, String icon);

    Integer deleteType(Integer code);

    HelpCenterEntity getById(Long id);

    PageResult<List<HelpCenterEntity>> getByCondition(HelpCenterQuery query);

    Integer deleteById(Long id);

    HelpCenterEntity updateOne(HelpCenterEntity helpCenterEntity);

    HelpCenterEntity addOne(HelpCenterEntity helpCenterEntity);
}
