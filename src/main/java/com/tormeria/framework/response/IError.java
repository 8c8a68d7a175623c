/*
 * Error codes with default messages; BusinessException takes the message and BaseResponse.error
 * copies the code, so DATA_NOT_EXIST becomes code 404.
 */
package com.tormeria.framework.response;

/**
 * 错误码
 */
public enum IError {

    GENERAL_ERROR(500, "系统错误"),

    DATA_NOT_EXIST(404, "数据不存在"),

    DATA_ERROR(400, "数据异常");

    private final Integer code;

    private final String message;

    IError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
