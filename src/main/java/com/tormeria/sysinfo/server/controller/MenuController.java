/*
 * Serves menu endpoints under /backstage/api/menu, and every route takes POST. The routes cover
 * create, update, delete, two tree views and a flat list. Each handler binds the JSON body,
 * validates it where marked, and returns the MenuService result unchanged. The class holds no
 * logic or state of its own beyond this wiring.
 */
package com.tormeria.sysinfo.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.meun.DeleteMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.MenuInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeInfoVO;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeOfUserParamVo;
import com.tormeria.sysinfo.common.vo.meun.MenuTreeParamVo;
import com.tormeria.sysinfo.common.vo.meun.SaveMenuParamVO;
import com.tormeria.sysinfo.common.vo.meun.UpdateMenuParamVO;
import com.tormeria.sysinfo.server.service.MenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * MenuController
 * @描述 菜单控制层
 */
@RestController
@Api(tags = "菜单管理API")
@RequestMapping("/backstage/api/menu")
public class MenuController {

	@Resource
	private MenuService menuService;

	/**
	 * A SaveMenuParamVO that breaks its constraints is rejected with
	 * MethodArgumentNotValidException before menuService is reached; update and delete behave the
	 * same way.
	 */
	@ApiOperation(value = "新增菜单", notes = "新增菜单")
	@RequestMapping(value = "save", method = RequestMethod.POST)
	public BaseResponse<Object> saveMenu(@RequestBody @Valid SaveMenuParamVO param) {
		return this.menuService.saveMenu(param);
	}

	@ApiOperation(value = "更新菜单信息", notes = "更新菜单信息")
	@RequestMapping(value = "update", method = RequestMethod.POST)
	public BaseResponse<Object> updateMenu(@RequestBody @Valid UpdateMenuParamVO param) {
		return this.menuService.updateMenu(param);
	}

	@ApiOperation(value = "删除菜单", notes = "删除菜单")
	@RequestMapping(value = "delete", method = RequestMethod.POST)
	public BaseResponse<Object> deleteMenu(@RequestBody @Valid DeleteMenuParamVO param) {
		return this.menuService.deleteMenu(param);
	}

	/**
	 * Returns a single MenuTreeInfoVO rather than a list. Building the tree from the
	 * MenuTreeParamVo filter is left entirely to the service.
	 */
	@ApiOperation(value = "菜单信息", notes = "菜单信息树状列表")
	@RequestMapping(value = "tree", method = RequestMethod.POST)
	public BaseResponse<MenuTreeInfoVO> tree(@RequestBody @Valid MenuTreeParamVo param) {
		return this.menuService.tree(param);
	}

	/**
	 * The leading slash makes no difference: Spring joins it with the class prefix to give
	 * /backstage/api/menu/tree/user, the same form the unslashed mappings such as save produce.
	 */
	@ApiOperation(value = "用户菜单信息", notes = "用户所拥有的菜单信息树状列表")
	@RequestMapping(value = "/tree/user", method = RequestMethod.POST)
	public BaseResponse<MenuTreeInfoVO> treeOfUser(@RequestBody @Valid MenuTreeOfUserParamVo param) {
		return this.menuService.treeOfUser(param);
	}

	/**
	 * The code returns a flat List of MenuInfoVO, not a tree. It reads no request body, so the
	 * service is called without parameters.
	 */
	@ApiOperation(value = "用户菜单信息", notes = "用户所拥有的菜单信息树状列表")
	@RequestMapping(value = "/findall", method = RequestMethod.POST)
	public BaseResponse<List<MenuInfoVO>> findAll(){
		return this.menuService.findAll();
	}

}
