/*
 * MyBatis mapper for help-center entries. It offers primary-key CRUD, a conditional search
 * returning a PageHelper Page, and bulk update or delete by type code.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.HelpCenterEntity;
import com.tormeria.sysinfo.common.vo.HelpCenterQuery;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface HelpCenterMapper {
    int deleteByPrimaryKey(Long id);

    int insertSelective(HelpCenterEntity record);

    HelpCenterEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(HelpCenterEntity record);

    /**
     * Returns PageHelper's Page; rows are paged only when PageHelper is started on the same thread
     * just before this call, otherwise every matching row is returned.
     */
    Page<HelpCenterEntity> selectByCondition(HelpCenterQuery helpCenterQuery);

    Integer updateAllByTypeCode(@Param("code") Integer code,@Param("name") String name);

    Integer deleteAllByTypeCode(Integer code);
}
