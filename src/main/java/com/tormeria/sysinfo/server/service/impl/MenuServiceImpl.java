/*
 * Handles creating, updating, deleting and listing menu records through MenuMapper, and uses
 * AuthMapper to check for permission bindings before a delete. Each menu carries two identifiers:
 * a public string menuId made by IdWorker and an internal integer xId that parent links use.
 * Lookups convert between them, so callers pass menuId and the mapper writes use xId. The tree
 * views load a flat list, attach each record's parent entity, take parentless records as roots,
 * group the rest by parent xId and then fill children recursively. Writes run in transactions that
 * roll back on any exception.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.response.IError;
import com.tormeria.framework.utils.IdWorker;
import com.tormeria.sysinfo.common.vo.meun.DeleteMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.MenuInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeOfUserParamVo;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeParamVo;
import com.tormeria.sysinfo.common.vo.meun.SaveMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.UpdateMenuParamVO;
import com.tormeria.sysinfo.server.common.constant.ResourceConstants;
import com.tormeria.sysinfo.server.exception.BusinessException;
import com.tormeria.sysinfo.server.mapper.AuthMapper;
import com.tormeria.sysinfo.server.mapper.MenuMapper;
import com.tormeria.sysinfo.server.pojo.entity.AuthEntity;
import com.tormeria.sysinfo.server.pojo.entity.MenuEntity;
import com.tormeria.sysinfo.server.service.MenuService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MenuServiceImpl implements MenuService {

    @Autowired
    private AuthMapper authMapper;

    @Autowired
    private MenuMapper menuMapper;

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> saveMenu(SaveMenuParamVO param) {
        MenuEntity menuEntity = new MenuEntity();
        BeanUtils.copyProperties(param, menuEntity);
        // A parent is resolved only when one is given. If that menuId does not exist,
        // setParentForMenu throws BusinessException, which aborts the save and rolls it back.
        if (!StringUtils.isBlank(param.getParentMenuId())) {
            setParentForMenu(param.getParentMenuId(), menuEntity);
        }

        IdWorker idWorker = new IdWorker(1, 1);
        // The public menuId is always freshly generated, so any menuId copied from the request is
        // overwritten.
        menuEntity.setMenuId(String.valueOf(idWorker.nextId()));

        // Copies the resolved parent's internal xId into parentId, the value that
        // findAllByParentId and the tree grouping match on; root menus keep a null parentId.
        if(menuEntity.getParentMenu()!=null){
            menuEntity.setParentId(menuEntity.getParentMenu().getxId());
        }
        menuMapper.save(menuEntity);
        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> updateMenu(UpdateMenuParamVO param) {
        // Only a request that disables the menu runs the binding check; a non-zero checkCanClose
        // count rejects the update and writes nothing.
        if (ResourceConstants.close_status.equals(param.getEnabled())) {
            Integer count = menuMapper.checkCanClose(param.getMenuId());
            if (count != 0) {
                return BaseResponse.error("无法禁用该菜单，请解除权限绑定");
            }
        }

        MenuEntity menuEntity = new MenuEntity();
        BeanUtils.copyProperties(param, menuEntity);
        if (!StringUtils.isBlank(param.getParentMenuId())) {
            setParentForMenu(param.getParentMenuId(), menuEntity);
        }

        // The stored row is looked up after parent resolution, so an unknown parent throws before
        // a missing menu can return DATA_NOT_EXIST.
        MenuEntity sourceMenu = menuMapper.findByMenuId(param.getMenuId());
        if (sourceMenu == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }
        // The update is keyed by the stored internal xId, not by anything the request supplied.
        menuEntity.setxId(sourceMenu.getxId());

        menuMapper.update(menuEntity);
        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> deleteMenu(DeleteMenuParamVO param) {
        // Deletion is refused while checkCanClose reports any binding for this menuId.
        Integer count = authMapper.checkCanClose(param.getMenuId());
        if (count != 0) {
            return BaseResponse.error("无法删除该菜单，请解除权限绑定");
        }

        MenuEntity sourceMenu = menuMapper.findByMenuId(param.getMenuId());
        if (sourceMenu == null) {
            return BaseResponse.error(IError.DATA_NOT_EXIST);
        }

        // Children are matched on this menu's xId, and any child blocks the delete, so a subtree
        // has to be removed from the leaves upward.
        List<MenuEntity> childrenEntities = menuMapper.findAllByParentId(sourceMenu.getxId());
        if (!childrenEntities.isEmpty()) {
            logger.warn("无法删除对象，存在子节点引用 ->children_entities:{}", childrenEntities);
            return BaseResponse.error(IError.GENERAL_ERROR, "子节点引用，无法删除");
        }

        // A second guard: any auth record that references the menu's public menuId also blocks the
        // delete.
        List<AuthEntity> authEntities = authMapper.findAllByMenuId(param.getMenuId());
        if (!authEntities.isEmpty()) {
            logger.warn("无法删除对象，存在权限引用 ->role_entities:{}", authEntities);
            return BaseResponse.error(IError.GENERAL_ERROR, "存在权限引用，无法删除");
        }

        // Deletes by internal xId once all three guards have passed.
        menuMapper.delete(sourceMenu.getxId());
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<MenuTreeInfoVO> tree(MenuTreeParamVo param) {
        // Loads every menu regardless of enabled status; treeOfUser differs only in loading the
        // menus tied to one user id.
        List<MenuEntity> entities = menuMapper.findAll();
        MenuTreeInfoVO resultData = getMenuTreeInfoVO(entities);
        return BaseResponse.success(resultData);
    }

    @Override
    public BaseResponse<MenuTreeInfoVO> treeOfUser(MenuTreeOfUserParamVo param) {
        List<MenuEntity> entities = menuMapper.findAllByUserId(param.getUserId());
        MenuTreeInfoVO resultData = getMenuTreeInfoVO(entities);
        return BaseResponse.success(resultData);
    }

    @Override
    public BaseResponse<List<MenuInfoVO>> findAll(){
        // Returns a flat list of enabled menus only. Each child record costs one extra findByXId
        // query to turn its parent's xId into the public parentMenuId.
        List<MenuEntity> menuEntities = menuMapper.findAllByEnabled(ResourceConstants.OPEN_STATUS);
        List<MenuInfoVO> data = new ArrayList<>();
        for (MenuEntity menuEntity:menuEntities) {
            MenuInfoVO info = new MenuInfoVO();
            info.setMenuId(menuEntity.getMenuId());
            info.setMenuName(menuEntity.getName());
            info.setSort(menuEntity.getSort());
            info.setType(menuEntity.getType());
            info.setPath(menuEntity.getPath());
            if(menuEntity.getParentId()!=null){
                MenuEntity parentMenuEntity = menuMapper.findByXId(menuEntity.getParentId());
                info.setParentMenuId(parentMenuEntity.getMenuId());
            }
            info.setEnabled(menuEntity.getEnabled());
            data.add(info);
        }
        return BaseResponse.success(data);
    }

    /**
     * Example: A(xId 1, no parent), B(xId 2, parent 1), C(xId 3, parent 1) give nodes [A] and
     * source {0:[A], 1:[B,C]}. perfectMenuTree then gives A the children B and C sorted by sort,
     * and B and C get empty lists. Roots are grouped under key 0 and are not sorted.
     */
    private MenuTreeInfoVO getMenuTreeInfoVO(List<MenuEntity> entities){
        //1、把所有数据装上父级菜单对象
        entities = entities.stream().map(entity -> {
            if (entity.getParentId() != null) {
                MenuEntity parentMenuEntity = menuMapper.findByXId(entity.getParentId());
                entity.setParentMenu(parentMenuEntity);
            }
            return entity;
        }).collect(Collectors.toList());

        //2、把为父级菜单的封装成vo对象并放入noeds
        List<MenuInfoVO> nodes = entities.stream().filter(p -> p.getParentMenu() == null).map(this::convertMenuVO)
                .collect(Collectors.toList());

        //3、map结构保存子集菜单
        Map<Integer, List<MenuEntity>> source = entities.stream().collect(Collectors.groupingBy(p -> p.getParentMenu() != null && p.getParentMenu().getxId() != null ? p.getParentMenu().getxId() : 0));

        //4、完整树结构
        perfectMenuTree(source, nodes);

        MenuTreeInfoVO resultData = new MenuTreeInfoVO();
        resultData.setNodes(nodes);
        return resultData;
    }

    /**
     * Recursion goes down one level per call and stops at nodes that have no entry in source.
     * Those leaves get an empty list, never null, so every node ends up with a non-null children
     * list.
     */
    private void perfectMenuTree(Map<Integer, List<MenuEntity>> source, List<MenuInfoVO> nodes) {
        for (MenuInfoVO menuInfo : nodes) {
            // The VO id holds the entity's xId, which matches the grouping key used for child
            // lists.
            List<MenuEntity> temp = source.get(menuInfo.getId());
            if (temp != null && !temp.isEmpty()) {
                List<MenuInfoVO> children = temp.stream().map(this::convertMenuVO).sorted(Comparator.comparing(MenuInfoVO::getSort))
                        .collect(Collectors.toList());
                menuInfo.setChildren(children);
                perfectMenuTree(source, children);
            } else {
                menuInfo.setChildren(new ArrayList<>());
            }
        }
    }

    /**
     * The id field carries the internal xId that the tree lookup depends on. parentMenuId comes
     * from the attached parent entity and is null for roots.
     */
    private MenuInfoVO convertMenuVO(MenuEntity sourceEntity) {
        MenuInfoVO menuInfoVO = new MenuInfoVO();
        menuInfoVO.setEnabled(sourceEntity.getEnabled());
        menuInfoVO.setMenuId(sourceEntity.getMenuId());
        menuInfoVO.setMenuName(sourceEntity.getName());
        menuInfoVO.setPath(sourceEntity.getPath());
        menuInfoVO.setSort(sourceEntity.getSort());
        menuInfoVO.setType(sourceEntity.getType());
        menuInfoVO.setId(sourceEntity.getxId());
        menuInfoVO.setParentMenuId(
                sourceEntity.getParentMenu() == null ? null : sourceEntity.getParentMenu().getMenuId()
        );
        menuInfoVO.setDescription(sourceEntity.getDescription());
        return menuInfoVO;
    }

    /**
     * Turns a public parent menuId into the stored parent entity and records both its xId and the
     * entity on the child. A blank id does nothing. An unknown id is logged and thrown as
     * DATA_ERROR, so the caller's transaction rolls back.
     */
    private void setParentForMenu(String menuId, MenuEntity menuEntity) {
        if (StringUtils.isBlank(menuId)) {
            return;
        }
        MenuEntity parentMenuEntity = menuMapper.findByMenuId(menuId);
        if (parentMenuEntity == null) {
            logger.error("菜单数据异常 -> menu_id:{},parent_entity: null", menuId);
            throw new BusinessException(IError.DATA_ERROR);
        }
        menuEntity.setParentId(parentMenuEntity.getxId());
        menuEntity.setParentMenu(parentMenuEntity);
    }


}
