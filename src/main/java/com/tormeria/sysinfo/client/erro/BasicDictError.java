/*
 * Gives SysinfoBasicDictClient its fallback. For a failed dictionary call it builds a replacement
 * client around the failure cause. Each of its six methods returns ClientErrorUtil.byError for
 * that cause and the service name, whatever type code, code or list was passed.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.SysinfoBasicDictClient;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;

import feign.hystrix.FallbackFactory;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so the Feign client can obtain this factory by its class.
 */
@Component
public class BasicDictError implements FallbackFactory<SysinfoBasicDictClient> {

    @Override
    public SysinfoBasicDictClient create(Throwable throwable) {
        return new SysinfoBasicDictClient() {
            @Override
            public ResultInfo<BaseDictVo> getDictByTypeCode(Integer typeCode) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<BasicDictEntity> getBasicDictByCode(Integer code) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo save(BasicDictEntity basicDictEntity) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo deleteBasicDictByCode(Integer code) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<BasicDictEntity>> getbycodelist(List<Integer> codes) {
                // The codes list is never read, so an empty, null or duplicate-filled list gets
                // the same result as any other.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<BasicDictEntity>> getlikecode(Integer likeCode) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
