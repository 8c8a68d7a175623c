/*
 * Lombok generates the accessors and both constructors; the all-args order is code, msg, data,
 * which BaseController and ClientErrorUtil rely on.
 */
package com.tormeria.framework.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口统一返回结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultInfo<T> {

    private Integer code;

    private String msg;

    private T data;
}
