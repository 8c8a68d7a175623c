/*
 * MyBatis mapper for menu items. It offers by-id CRUD and status changes, plus list queries by
 * account type, by parent id or by a list of ids.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.MenuInfoEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MenuInfoMapper {
    int deleteById(Long id);

    int insert(MenuInfoEntity record);

    int insertSelective(MenuInfoEntity record);

    MenuInfoEntity selectById(Long id);

    int updateByIdSelective(MenuInfoEntity record);

    List<MenuInfoEntity> selectMenuInfoListByAccountType(@Param("accountType") String accountType);

    void updateStatusById(@Param("status") Integer status, @Param("id")Long menuId);

    List<MenuInfoEntity> selectPatientMenuInfoListByAccountType(String accountType);

    List<MenuInfoEntity> selectByParentId(Long parentId);

    /**
     * The id list is bound under the name menuIdList, which the mapping SQL must use.
     */
    List<MenuInfoEntity> selectMenuInfoByIdList(@Param("menuIdList")List<Long> menuIdList);
}
