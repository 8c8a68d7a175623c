/*
 * Gives SuperAdminClient its fallback. When a lookup by login name or a token save fails, the
 * replacement client returns ClientErrorUtil.byError for the cause and the service name.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.SuperAdminClient;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class SuperAdminError implements FallbackFactory<SuperAdminClient> {

    @Override
    public SuperAdminClient create(Throwable throwable) {
        return new SuperAdminClient() {
            @Override
            public ResultInfo<SuperAdminUserEntity> getByloginName(String loginName) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo saveToken(String loginName, String token) {
                // The login name and token are dropped on this path, so the token the caller
                // passed is not saved through here.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
