/*
 * Provides menu maintenance endpoints under /api/v1/menu. They list the menus for an account type,
 * fetch the web super-manager menu as a single string, and save, update or delete menu entries,
 * each through MenuInfoService. None of the write handlers inspect a service result; each reports
 * success with no data once its service call returns.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.entity.MenuInfoEntity;
import com.tormeria.sysinfo.server.service.MenuInfoService;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/menu")
@Api(tags = "菜单信息接口")
public class MenuInfoController extends BaseController {

    @Autowired
    private MenuInfoService menuInfoService;

    /**
     * The accountType arrives as a raw string and is passed on unchanged.
     */
    @GetMapping("/get_menu_info_list_by_account_type")
    public ResultInfo<List<MenuInfoEntity>> getMenuInfoListByAccountType(@RequestParam("accountType") String accountType) {
        List<MenuInfoEntity> menuInfoEntityList = menuInfoService.getMenuInfoListByAccountType(accountType);
        return returnSucceed(menuInfoEntityList, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @GetMapping("/get_web_super_manager_menu_info_list")
    public ResultInfo<String> getWebSuperManagerMenuInfoList() {
        String menuList = menuInfoService.getWebSuperManagerMenuInfoList();
        return returnSucceed(menuList, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @PostMapping("/update_menu_info")
    public ResultInfo<String> updateMenuInfoById(MenuInfoEntity menuInfoEntity) {
         menuInfoService.updateMenuInfoById(menuInfoEntity);
         return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @PostMapping("/save")
    public ResultInfo<String> save(MenuInfoEntity menuInfoEntity) {
        menuInfoService.save(menuInfoEntity);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @PostMapping("/delete_menu_info")
    public ResultInfo<String> deleteMenuInfoById(@RequestParam("id") Long id) {
        // Deletion is keyed by id, and the response is success without any check of what the
        // service did.
        menuInfoService.deleteMenuInfoById(id);
        return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
    }

}
