/*
 * Declares the auth operations. Save, update and delete each take a parameter object and return an
 * untyped response. fetchList returns one page of auth info for a paged filter request, and
 * findAll returns a full list.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.page.PageRequest;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.auth.AuthInfoVO;
import com.tormeria.sysinfo.common.vo.auth.DeleteAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.SaveAuthParamVO;
import com.tormeria.sysinfo.common.vo.auth.UpdateAuthParamVO;
import com.tormeria.sysinfo.common.vo.role.FetchListParamVO;

import java.util.List;

public interface AuthService {


    BaseResponse<Object> saveAuth(SaveAuthParamVO param);

    BaseResponse<Object> updateAuth(UpdateAuthParamVO param);

    BaseResponse<Object> deleteAuth(DeleteAuthParamVO param);

    BaseResponse<PageResult<AuthInfoVO>> fetchList(PageRequest<FetchListParamVO> param);

    BaseResponse<List<AuthInfoVO>> findAll();
}
