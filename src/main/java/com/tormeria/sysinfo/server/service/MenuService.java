/*
 * Declares the menu operations. Save, update and delete take parameter objects and return untyped
 * responses, and findAll returns a flat list of menu info. The two tree methods return a menu
 * tree: one is driven by tree parameters and the other by per-user parameters.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.meun.DeleteMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.MenuInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeOfUserParamVo;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeParamVo;
import com.tormeria.sysinfo.common.vo.meun.SaveMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.UpdateMenuParamVO;

import java.util.List;

public interface MenuService {

    BaseResponse<Object> saveMenu(SaveMenuParamVO param);

    BaseResponse<Object> updateMenu(UpdateMenuParamVO param);

    BaseResponse<Object> deleteMenu(DeleteMenuParamVO param);

    BaseResponse<MenuTreeInfoVO> tree(MenuTreeParamVo param);

    BaseResponse<MenuTreeInfoVO> treeOfUser(MenuTreeOfUserParamVo param);

    BaseResponse<List<MenuInfoVO>> findAll();
}
