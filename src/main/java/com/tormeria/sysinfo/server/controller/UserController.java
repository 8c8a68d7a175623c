/*
 * Handles user relations under /backstage/api/user, with every route taking POST: binding roles to
 * a user, listing a user's roles, and listing a user's organisation entries. Each handler
 * validates its JSON body and returns UserService's BaseResponse unchanged.
 */
package com.tormeria.sysinfo.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.role.EndowRoleInfo;
import com.tormeria.sysinfo.common.vo.user.EndowRoleParamVO;
import com.tormeria.sysinfo.common.vo.user.ListEndowUsersParamVO;
import com.tormeria.sysinfo.common.vo.user.UserOrganQueryReqVO;
import com.tormeria.sysinfo.server.service.UserService;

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
 * UserController
 *
 * @描述 用户关系; 绑定角色; 查询绑定的角色与机构
 */
@RestController
@Api(tags = "用户关系管理api")
@RequestMapping("/backstage/api/user")
public class UserController {

	@Resource
	private UserService userService;

	/**
	 * Maps to /backstage/api/user/endowrole. Only a body that passes EndowRoleParamVO's
	 * constraints reaches the service.
	 */
	@ApiOperation("给用户绑定角色")
	@RequestMapping(value = "/endowrole", method = RequestMethod.POST)
	public BaseResponse<Object> endowRole(@RequestBody @Valid EndowRoleParamVO param) {
		return this.userService.endowRole(param);

	}


	@ApiOperation("查询用户绑定的角色")
	@RequestMapping(value = "/endow/list", method = RequestMethod.POST)
	public BaseResponse<List<EndowRoleInfo>> listEndowUsers(@RequestBody @Valid ListEndowUsersParamVO param){
		return this.userService.listEndowUsers(param);
	}

	@ApiOperation("查询用户绑定的机构")
	@RequestMapping(value = "/organ/list", method = RequestMethod.POST)
 	public BaseResponse<List<String>> listUserOrgans(@Valid @RequestBody UserOrganQueryReqVO reqVO){
       return this.userService.listUserOrgans(reqVO);
	}
}
