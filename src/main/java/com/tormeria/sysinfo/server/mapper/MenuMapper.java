/*
 * Declares MyBatis queries and writes for menu records, found by id, id list, parent, user,
 * permission or enabled flag, with a close check, a full listing and save, update and delete; each
 * method maps to the statement of the same name.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.sysinfo.server.pojo.entity.MenuEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.data.repository.query.Param;

@Mapper
public interface MenuMapper {

    List<MenuEntity> findAllByMenuIdIn(@Param("menuIds") List<String> menuIds);

    List<MenuEntity> findAllByParentId(@Param("parentMenuId") Integer parentMenuId);

    MenuEntity findByMenuId(@Param("menuId") String menuId);

    List<MenuEntity> findAllByUserId(@Param("userId") String userId);

    List<MenuEntity> findAllByEnabled(Byte enabled);

    Integer checkCanClose(@Param("menuId") String id);

    List<MenuEntity> findAllByAuthId(Integer authId);

    void save(MenuEntity menuEntity);

    void update(MenuEntity menuEntity);

    void delete(Integer id);

    List<MenuEntity> findAll();

    MenuEntity findByXId(Integer menuId);
}
