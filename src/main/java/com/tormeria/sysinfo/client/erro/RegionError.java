/*
 * Gives SysinfoRegionClient its fallback. For a failed region call, create receives the cause and
 * returns an anonymous client. Each of its six methods hands that cause and the service name to
 * ClientErrorUtil.byError, whatever id was asked for.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.SysinfoRegionClient;
import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;

import feign.hystrix.FallbackFactory;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the Feign client can look up this factory by the class named in
 * RegionError's client annotation.
 */
@Component
public class RegionError implements FallbackFactory<SysinfoRegionClient> {

    @Override
    public SysinfoRegionClient create(Throwable throwable) {
        return new SysinfoRegionClient() {
            @Override
            public ResultInfo<List<RegionEntity>> province() {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<RegionEntity>> subregion(String parentId) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<RegionVo>> provinceandcity() {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<RegionVo>> allregion() {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<SingleRegionVo> getRegionByCode(String regionId) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<Map<String, String>> getAll() {
                // Unlike the other methods, getAll takes no arguments, so its fallback result
                // depends only on the captured cause.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
