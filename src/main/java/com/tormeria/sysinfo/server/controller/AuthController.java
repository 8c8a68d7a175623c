/*
 * Exposes permission records over HTTP under /backstage/api/auth, with every route taking POST.
 * Each handler binds the JSON body, validates it where marked, and passes it to the injected
 * AuthService. It returns that service's BaseResponse unchanged and keeps no state between calls.
 */
package com.tormeria.sysinfo.server.controller;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.auth.AuthInfoVO;
import com.tormeria.sysinfo.common.vo.auth.DeleteAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.SaveAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.UpdateAuthParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;
import com.tormeria.sysinfo.server.service.AuthService;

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
 * AuthController
 * @描述 权限管理控制层
 */
@RestController
@Api(tags = "权限管理API")
@RequestMapping("/backstage/api/auth")
public class AuthController {

	@Resource
	private AuthService authService;


	@ApiOperation(value = "新增权限", notes = "新增权限")
	@RequestMapping(value = "save", method = RequestMethod.POST)
	public BaseResponse<Object> saveAuth(@RequestBody @Valid SaveAuthParamVO param) {
		return this.authService.saveAuth(param);
	}

	@ApiOperation(value = "更新权限信息", notes = "更新权限信息")
	@RequestMapping(value = "update", method = RequestMethod.POST)
	public BaseResponse<Object> updateAuth(@RequestBody @Valid UpdateAuthParamVO param) {
		return this.authService.updateAuth(param);
	}

	@ApiOperation(value = "删除权限", notes = "删除权限")
	@RequestMapping(value = "delete", method = RequestMethod.POST)
	public BaseResponse<Object> deleteAuth(@RequestBody @Valid DeleteAuthParamVO param) {
		return this.authService.deleteAuth(param);
	}

	@ApiOperation(value = "分页查询权限信息", notes = "20条每页")
	@RequestMapping(value = "paginglist", method = RequestMethod.POST)
	public BaseResponse<PageResult<AuthInfoVO>> fetchList(@RequestBody PageRequest<FetchListParamVO> param) {
		return this.authService.fetchList(param);
	}

	@ApiOperation(value = "列表查询",notes = "开启状态的")
	@RequestMapping(value = "findall", method = RequestMethod.POST)
	public BaseResponse<List<AuthInfoVO>> findAll(){
		return this.authService.findAll();
	}

}
