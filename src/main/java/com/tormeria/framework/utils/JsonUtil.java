/*
 * Serializes any object to a JSON string with fastjson's JSON.toJSONString.
 */
package com.tormeria.framework.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具
 */
public class JsonUtil {

    public static String convertObject(Object object) {
        return JSON.toJSONString(object);
    }
}
