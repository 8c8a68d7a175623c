/*
 * Reads and maintains menu entries by account type. For the web super manager it builds a
 * two-level tree: menus with parent id 0 become top-level view objects, each holding the entries
 * whose parent id equals its id. The tree is then turned into a string with JsonUtil. Deleting a
 * menu only marks it invalid.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.utils.JsonUtil;
import com.tormeria.sysinfo.common.entity.MenuInfoEntity;
import com.tormeria.sysinfo.common.vo.MenuInfoVo;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.dao.MenuInfoMapper;
import com.tormeria.sysinfo.server.service.MenuInfoService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuInfoServiceImpl implements MenuInfoService {

    @Autowired
    private MenuInfoMapper menuInfoMapper;

    @Override
    public List<MenuInfoEntity> getMenuInfoListByAccountType(String accountType) {
        return menuInfoMapper.selectMenuInfoListByAccountType(accountType);
    }

    @Override
    public String getWebSuperManagerMenuInfoList() {
        List<MenuInfoEntity> menuInfoEntityList = menuInfoMapper.selectMenuInfoListByAccountType(CommonConstant.WEB_SUPER_MANAGER_ACCOUNT_TYPE);
        List<MenuInfoVo> menuInfoVoList = new ArrayList<>();
        for (MenuInfoEntity menuInfoEntity : menuInfoEntityList) {
            // Only entries whose parent id is exactly 0 are roots; a null parentId is skipped
            // rather than throwing, because the comparison starts from the constant.
            if (!Long.valueOf(0L).equals(menuInfoEntity.getParentId())) {
                continue;
            }
            MenuInfoVo menuInfoVo = new MenuInfoVo();
            // The root's fields are copied into the view object; a new MenuInfoVo must already
            // hold a non-null itemGroup list, or the add below throws.
            BeanUtils.copyProperties(menuInfoEntity, menuInfoVo);
            // Children are found by scanning the whole list again for each root, so the cost grows
            // with roots times entries. Only one level is collected, and entries deeper than that
            // are not attached anywhere.
            for (MenuInfoEntity child : menuInfoEntityList) {
                if (menuInfoEntity.getId().equals(child.getParentId())) {
                    menuInfoVo.getItemGroup().add(child);
                }
            }
            menuInfoVoList.add(menuInfoVo);
        }
        return JsonUtil.convertObject(menuInfoVoList);
    }

    @Override
    public void save(MenuInfoEntity menuInfoEntity) {
        // New menus are always stored as valid, replacing any status the caller set.
        menuInfoEntity.setStatus(CommonConstant.VALID_STATUS);
        menuInfoMapper.insert(menuInfoEntity);
    }

    @Override
    public void updateMenuInfoById(MenuInfoEntity menuInfoEntity) {
        menuInfoMapper.updateByIdSelective(menuInfoEntity);
    }

    @Override
    public void deleteMenuInfoById(Long id) {
        // Soft delete: child menus keep their parentId and are not changed.
        menuInfoMapper.updateStatusById(CommonConstant.INVALID_STATUS, id);
    }
}
