/*
 * Gives RoleClient its fallback. Both permission lookups, by account view id and by role id, are
 * answered with ClientErrorUtil.byError for the failure cause and the service name.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.RoleClient;
import com.tormeria.sysinfo.common.vo.RolePermissionVo;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class RoleError implements FallbackFactory<RoleClient> {
    @Override
    public RoleClient create(Throwable throwable) {
        return new RoleClient() {
            @Override
            public ResultInfo<RolePermissionVo> getAllPermissionByAccountViewId(String accountViewId) {
                // The account view id is ignored, so every account gets the same error result.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<RolePermissionVo> getAllPermissionByRoleId(Long roleId) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }
}
