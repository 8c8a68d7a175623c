/*
 * Gives UserFeedbackClient its fallback. After a failed call, adding feedback and listing feedback
 * both return ClientErrorUtil.byError for the failure cause and the service name.
 */
package com.tormeria.sysinfo.client.erro;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.utils.ClientErrorUtil;
import com.tormeria.sysinfo.client.UserFeedbackClient;
import com.tormeria.sysinfo.common.UserFeedbackEntity;

import feign.hystrix.FallbackFactory;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UserFeedbackError implements FallbackFactory<UserFeedbackClient> {

    @Override
    public UserFeedbackClient create(Throwable throwable) {
        return new UserFeedbackClient() {
            @Override
            public ResultInfo<UserFeedbackEntity> add(UserFeedbackEntity userFeedbackEntity) {
                // The submitted feedback entity is not used, so this path does not record the
                // feedback.
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }

            @Override
            public ResultInfo<List<UserFeedbackEntity>> get() {
                return ClientErrorUtil.byError(throwable, "service-sysinfo");
            }
        };
    }

}
