/*
 * Gives PublishCaseClient its fallback. When addOne fails, the replacement client returns
 * ClientErrorUtil.byError built from the cause and the service name.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.PublishCaseClient;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

@Component
public class PublishCaseError implements FallbackFactory<PublishCaseClient> {
    @Override
    public PublishCaseClient create(Throwable throwable) {
        return new PublishCaseClient() {
            @Override
            public ResultInfo<PublishCaseInfoEntity> addOne(PublishCaseInfoEntity publishCaseInfoEntity) {
                // The entity that was being added is not used on this path.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
