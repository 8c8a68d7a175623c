/*
 * Unchecked, message-only exception that is not a BusinessException, so the shown handler skips
 * it.
 */
package com.tormeria.sysinfo.server.exception;

/**
 * 超级管理员异常
 */
public class SuperAdminUserException extends RuntimeException {

    public SuperAdminUserException(String message) {
        super(message);
    }
}
