/*
 * Builds response bodies through static factories: the success forms carry SUCCESS_CODE 200 with a
 * fixed success text and optional data, and the error forms take the code from an IError and set
 * data to null.
 */
package com.tormeria.framework.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后台接口统一返回结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResponse<T> {

    public static final Integer SUCCESS_CODE = 200;

    private Integer code;

    private String message;

    private T data;

    public static <T> BaseResponse<T> success() {
        return success(null);
    }

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>(SUCCESS_CODE, "成功", data);
    }

    /**
     * Uses GENERAL_ERROR's code 500 but the caller's message, while error(IError) uses the enum's
     * own message.
     */
    public static <T> BaseResponse<T> error(String message) {
        return error(IError.GENERAL_ERROR, message);
    }

    public static <T> BaseResponse<T> error(IError error) {
        return error(error, error.getMessage());
    }

    public static <T> BaseResponse<T> error(IError error, String message) {
        return new BaseResponse<>(error.getCode(), message, null);
    }
}
