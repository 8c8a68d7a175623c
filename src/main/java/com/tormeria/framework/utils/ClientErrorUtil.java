/*
 * Builds a FAILURE result whose msg joins the service name and the throwable's toString; for
 * example, service "a" with IOException("x") gives "a 调用失败: java.io.IOException: x".
 */
package com.tormeria.framework.utils;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

/**
 * 服务调用失败时的返回结果
 */
public class ClientErrorUtil {

    public static ResultInfo byError(Throwable throwable, String service) {
        return new ResultInfo<>(ReturnCodeEnum.FAILURE.getCode(), service + " 调用失败: " + throwable, null);
    }
}
