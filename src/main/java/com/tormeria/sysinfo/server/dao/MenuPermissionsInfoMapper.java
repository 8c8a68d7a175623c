/*
 * MyBatis mapper for role-to-menu permission rows. It offers by-id CRUD and a bulk insert, and it
 * looks rows up by role or by parent menu within a role. It can also update the isCheck flag for
 * one role and menu.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.entity.MenuPermissionsInfoEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MenuPermissionsInfoMapper {
    int deleteById(Long id);

    int insert(MenuPermissionsInfoEntity record);

    int insertSelective(MenuPermissionsInfoEntity record);

    MenuPermissionsInfoEntity selectById(Long id);

    int updateByIdSelective(MenuPermissionsInfoEntity record);

    List<MenuPermissionsInfoEntity> selectMenuPermissionsByRoleId(@Param("roleId")Long roleId);

    /**
     * Bound as menuPermissionsInfoEntityList so the mapping SQL can iterate over it; it returns no
     * row count.
     */
    void batchInsert(@Param("menuPermissionsInfoEntityList")List<MenuPermissionsInfoEntity> menuPermissionsInfoEntityList);

    List<MenuPermissionsInfoEntity> selectParentMenuPermissionsByRoleId(Long roleId);

    List<MenuPermissionsInfoEntity> selectByParentIdAndRoleId(@Param("parentId")Long parentId,@Param("roleId") Long roleId);

    /**
     * The Java argument id reaches the SQL as roleId; isCheck is a String, so whatever text the
     * caller passes is stored.
     */
    void updateIsCheckByRoleIdAndMenuId(@Param("isCheck") String isCheck, @Param("roleId")Long id,@Param("menuId") Long menuId);
}
