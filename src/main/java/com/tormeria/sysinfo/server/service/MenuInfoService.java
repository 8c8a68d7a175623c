/*
 * Declares menu operations: listing menus for an account type, building the super-manager menu as
 * a string, and saving, updating or deleting a menu.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.entity.MenuInfoEntity;

import java.util.List;

/**
 * 菜单信息
 */
public interface MenuInfoService {

    List<MenuInfoEntity> getMenuInfoListByAccountType(String accountType);

    String getWebSuperManagerMenuInfoList();

    void save(MenuInfoEntity menuInfoEntity);

    void updateMenuInfoById(MenuInfoEntity menuInfoEntity);

    void deleteMenuInfoById(Long id);
}
