/*
 * Base class whose helpers wrap a controller's answer in ResultInfo: the success forms use
 * ReturnCodeEnum.SUCCEED's code with the given message and optional data, and the failure form
 * uses FAILURE's code with null data.
 */
package com.tormeria.framework.api;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;

/**
 * 控制层基类，统一包装返回结果
 */
public class BaseController {

    protected ResultInfo returnSucceed(String msg) {
        return returnSucceed(null, msg);
    }

    protected ResultInfo returnSucceed(Object data, String msg) {
        return new ResultInfo<>(ReturnCodeEnum.SUCCEED.getCode(), msg, data);
    }

    protected ResultInfo returnFailure(String msg) {
        return new ResultInfo<>(ReturnCodeEnum.FAILURE.getCode(), msg, null);
    }
}
