/*
 * Pairs each result code with a display text; the shown callers take only getCode, 200 for SUCCEED
 * and 500 for FAILURE, and supply their own message.
 */
package com.tormeria.framework.enums;

/**
 * 返回码
 */
public enum ReturnCodeEnum {

    SUCCEED(200, "成功"),

    FAILURE(500, "失败");

    private final Integer code;

    private final String display;

    ReturnCodeEnum(Integer code, String display) {
        this.code = code;
        this.display = display;
    }

    public Integer getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }
}
