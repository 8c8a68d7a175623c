package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.UserFeedbackError;
import com.tormeria.sysinfo.common.UserFeedbackEntity;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * UserFeedbackClient
 */
@FeignClient(value = "service-sysinfo", fallbackFactory = UserFeedbackError.class)
public interface UserFeedbackClient {

    /**
     * 新增反馈信息
     *
     * @param userFeedbackEntity
     * @return
     */
    @PostMapping(value = "/api/v1/feedback/add")
    ResultInfo<UserFeedbackEntity> add(@RequestBody UserFeedbackEntity userFeedbackEntity);

    /**
     * 查询反馈信息
     *
     * @return
     */
    @GetMapping(value = "/api/v1/feedback/get")
    ResultInfo<List<UserFeedbackEntity>> get();

}
