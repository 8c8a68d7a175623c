/*
 * Adds one publish-case record through service-sysinfo by posting the entity as a JSON body. The
 * ResultInfo that comes back is typed to the same entity class.
 */
package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.PublishCaseError;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When a call fails, PublishCaseError is given the cause and builds a replacement client. That
 * client's addOne result goes back to the caller.
 */
@FeignClient(value = "service-sysinfo" ,fallbackFactory = PublishCaseError.class)
public interface PublishCaseClient {
    /**
     * 新增案例信息
     *
     * @param publishCaseInfoEntity
     * @return
     */

    @PostMapping(value = "/api/v1/publishcase/addone")
    ResultInfo<PublishCaseInfoEntity> addOne(@RequestBody PublishCaseInfoEntity publishCaseInfoEntity);
}
