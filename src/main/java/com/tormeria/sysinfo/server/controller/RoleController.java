/*
 * Handles role management under /backstage/api/role, with every route taking POST. The routes
 * cover save, update, delete, a paged listing and a full listing. Each method forwards its bound
 * body to RoleService and returns that BaseResponse as is. Any checks beyond bean validation
 * happen in the service.
 */
package com.tormeria.sysinfo.server.controller;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.role.DeleteRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.common.vo.role.RoleInfoVO;
import com.tormeria.sysinfo.common.vo.role.SaveRoleParamVO;
import com.tormeria.sysinfo.common.vo.role.UpdateRoleParamVO;
import com.tormeria.sysinfo.server.service.RoleService;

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
 * RoleController
 * @描述 角色控制层
 */
@Api(tags = "角色管理API")
@RequestMapping("/backstage/api/role")
@RestController
public class RoleController {

	@Resource
	private RoleService roleService;

	/**
	 * Constraint violations on SaveRoleParamVO stop the request with
	 * MethodArgumentNotValidException before roleService runs.
	 */
	@ApiOperation(value = "新增角色", notes = "新增角色")
	@RequestMapping(value = "save", method = RequestMethod.POST)
	public BaseResponse<Object> saveRole(@RequestBody @Valid SaveRoleParamVO param) {
		return this.roleService.saveRole(param);
	}

	@ApiOperation(value = "更新角色信息", notes = "更新角色信息")
	@RequestMapping(value = "update", method = RequestMethod.POST)
	public BaseResponse<Object> updateRole(@RequestBody @Valid UpdateRoleParamVO param) {
		return this.roleService.updateRole(param);
	}

	@ApiOperation(value = "删除角色", notes = "删除角色")
	@RequestMapping(value = "delete", method = RequestMethod.POST)
	public BaseResponse<Object> deleteRole(@RequestBody @Valid DeleteRoleParamVO param) {
		return this.roleService.deleteRole(param);
	}

	@ApiOperation(value = "分页查询角色信息", notes = "20条每页")
	@RequestMapping(value = "paginglist", method = RequestMethod.POST)
	public BaseResponse<PageResult<RoleInfoVO>> fetchList(@RequestBody PageRequest<FetchListParamVO> param) {
		return this.roleService.fetchList(param);
	}

	/**
	 * Takes no body, so the same call is always made to the service whatever the client sends.
	 */
	@ApiOperation(value = "角色列表查询",notes = "所有的角色")
	@RequestMapping(value = "findall", method = RequestMethod.POST)
	public BaseResponse<List<RoleInfoVO>> findAll(){
		return this.roleService.findAll();
	}

}
