/*
 * Unchecked exception holding an IError; its message is the error's default message, and
 * BusinessExceptionHandler turns it into a response.
 */
package com.tormeria.sysinfo.server.exception;

import com.tormeria.framework.response.IError;

/**
 * 业务异常
 */
public class BusinessException extends RuntimeException {

    private final IError error;

    public BusinessException(IError error) {
        super(error.getMessage());
        this.error = error;
    }

    public IError getError() {
        return error;
    }
}
