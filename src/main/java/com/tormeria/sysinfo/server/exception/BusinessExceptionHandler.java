/*
 * Catches BusinessException thrown from controllers in the server.controller package and returns a
 * BaseResponse with the IError's code and message and null data; with no @ResponseStatus, the HTTP
 * status stays 200.
 */
package com.tormeria.sysinfo.server.exception;

import com.tormeria.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 后台接口的业务异常, 以错误码返回
 */
@RestControllerAdvice(basePackages = "com.tormeria.sysinfo.server.controller")
public class BusinessExceptionHandler {

    @ExceptionHandler(BusinessException.class)
    public BaseResponse<Object> handleBusinessException(BusinessException e) {
        return BaseResponse.error(e.getError());
    }
}
