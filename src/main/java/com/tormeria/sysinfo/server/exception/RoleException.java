/*
 * Unchecked exception with a message only; BusinessExceptionHandler does not catch it.
 */
package com.tormeria.sysinfo.server.exception;

/**
 * 角色异常
 */
public class RoleException extends RuntimeException {

    public RoleException(String message) {
        super(message);
    }
}
