/*
 * Declares MyBatis queries and writes for permission records, looked up by id, id list, menu or
 * role, with an enabled filter, a close check and a paged listing. MyBatis binds each method to
 * the mapped statement of the same name.
 */
package com.tormeria.sysinfo.server.mapper;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.server.pojo.entity.AuthEntity;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthMapper {

    List<AuthEntity> findAllByAuthIdIn(@Param("authIds") List<String> authIds);

    AuthEntity findByAuthId(@Param("authId")String authId);

    List<AuthEntity> findAllByMenuId(@Param("menuId")String menuId);

    List<AuthEntity> findAllByEnabled(Byte enabled);

    /**
     * Returns a wrapper Integer from the mapped query, so a query that finds no row gives null
     * rather than 0.
     */
    Integer checkCanClose(@Param("authId")String authId);

    void save(AuthEntity authEntity);

    void update(AuthEntity authEntity);

    void delete(String id);

    Page<AuthEntity> findPageAll(PageRequest<FetchListParamVO> pageRequest);

    /**
     * 查找角色已关联权限
     */
    List<AuthEntity> findByRoleId(@Param("roleId")Integer roleId);
}
