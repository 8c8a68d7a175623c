/*
 * Gives SysinfoAppVersionClient its fallback. When a remote app-version call fails, Feign asks
 * this factory for a replacement client built around the failure cause. Each of its five methods
 * ignores its arguments and returns what ClientErrorUtil.byError produces from that cause and the
 * service name.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.SysinfoAppVersionClient;
import com.tormeria.sysinfo.common.AppVersionEntity;

import feign.hystrix.FallbackFactory;

import org.springframework.stereotype.Component;

/**
 * Being a Spring bean lets the Feign client find this factory through the class named in its
 * fallbackFactory attribute.
 */
@Component
public class AppVersionError implements FallbackFactory<SysinfoAppVersionClient> {

    @Override
    public SysinfoAppVersionClient create(Throwable throwable) {
        // The anonymous client captures throwable, so every method reports the same cause that
        // triggered this create call.
        return new SysinfoAppVersionClient() {
            @Override
            public ResultInfo<AppVersionEntity> getAppVersionById(String platform) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<AppVersionEntity> getAppVersionByName(String versionName) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo insertAppVersion(AppVersionEntity appVersionEntity) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo updateAppVersion(AppVersionEntity appVersionEntity) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo deleteAppVersionById(Long id) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
