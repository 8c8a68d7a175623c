/*
 * Declares user operations: assigning roles from an endow-role request, listing users with their
 * endowed role info, and answering a user-organ query with a list of strings.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.sysinfo.common.vo.role.EndowRoleInfo;
import com.tormeria.sysinfo.common.vo.user.EndowRoleParamVO;
import com.tormeria.sysinfo.common.vo.user.ListEndowUsersParamVO;
import com.tormeria.sysinfo.common.vo.user.UserOrganQueryReqVO;

import java.util.List;

public interface UserService {



    BaseResponse<Object> endowRole(EndowRoleParamVO param);

    BaseResponse<List<EndowRoleInfo>> listEndowUsers(ListEndowUsersParamVO param);

    BaseResponse<List<String>> listUserOrgans(UserOrganQueryReqVO reqVO);
}
