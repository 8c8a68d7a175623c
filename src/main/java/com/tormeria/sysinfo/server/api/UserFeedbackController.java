/*
 * Stores and lists user feedback under /api/v1/feedback through UserFeedbackService. Only the add
 * handler can report failure, and it decides by the row count the service returns. The two read
 * handlers wrap the service result as success without checking it.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.UserFeedbackEntity;
import com.tormeria.sysinfo.common.vo.UserFeedbackQuery;
import com.tormeria.sysinfo.server.service.UserFeedbackService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"意见反馈"})
@RestController
@RequestMapping("/api/v1/feedback")
public class UserFeedbackController extends BaseController {
    @Autowired
    private UserFeedbackService userFeedbackService;

    @ApiOperation(value = "增加一条")
    @PostMapping("/add")
    public ResultInfo<UserFeedbackEntity> add(@RequestBody UserFeedbackEntity userFeedbackEntity){
       Integer addFlag = userFeedbackService.addOne(userFeedbackEntity);
        // A count above zero returns success with the submitted entity as data; zero or a negative
        // count returns the FAILURE display text instead.
        if(addFlag>0){
            // This is the same object that was passed to addOne, so any fields the service set on
            // it appear in the response.
            return returnSucceed(userFeedbackEntity, ReturnCodeEnum.SUCCEED.getDisplay());
        }
        return  returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
    }

    @ApiOperation(value = "查询所有")
    @GetMapping("/get")
    public ResultInfo<List<UserFeedbackEntity>> get(){
       return  returnSucceed(userFeedbackService.getAll(), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    // Uses POST even though it only reads, so that the UserFeedbackQuery filter can arrive as a
    // JSON body; the result is returned as a plain List.
    @ApiOperation(value = "超管分页查询所有")
    @PostMapping("/getList")
    public ResultInfo<List<UserFeedbackEntity>> getList(@RequestBody UserFeedbackQuery query){
        return  returnSucceed(userFeedbackService.getByCondition(query), ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
