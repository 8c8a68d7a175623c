/*
 * Gives SysinfoBasicTypeClient its fallback. After a failed dictionary-type call, the replacement
 * client answers every one of its five methods with ClientErrorUtil.byError for the failure cause
 * and the service name. Ids, names and type codes are ignored.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.SysinfoBasicTypeClient;
import com.tormeria.sysinfo.common.BasicTypeEntity;

import feign.hystrix.FallbackFactory;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Must be a Spring bean so the Feign client named in SysinfoBasicTypeClient can obtain it.
 */
@Component
public class BasicTypeError implements FallbackFactory<SysinfoBasicTypeClient> {

    @Override
    public SysinfoBasicTypeClient create(Throwable throwable) {
        return new SysinfoBasicTypeClient() {
            @Override
            public ResultInfo<BasicTypeEntity> getBasicTypeById(Long id) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<BasicTypeEntity>> getBasicTypeByName(String name) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<BasicTypeEntity> getBasicTypeByCode(Integer typeCode) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo save(BasicTypeEntity basicTypeEntity) {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo deleteBasicTypeById(Integer typeCode) {
                // The type code is dropped here, so this path does not attempt any delete.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
