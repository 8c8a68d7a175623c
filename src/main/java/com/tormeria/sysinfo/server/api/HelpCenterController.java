/*
 * Serves the help-center API under /api/v1/helpcenter: listing all categories with their entries,
 * paged admin queries, single lookups, and creation, update and deletion of both help entries and
 * their categories. Each handler hands its parameters to HelpCenterService and turns the return
 * value into a success or failure ResultInfo. Failure is signalled differently per call: entry
 * deletion through a non-positive count, entry add and update through a null entity, and category
 * add and update through a null result. Categories are BasicDictEntity records addressed by an
 * integer code, while entries are HelpCenterEntity records addressed by a Long id.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.HelpCenterEntity;
import com.tormeria.sysinfo.common.vo.HelpCenterQuery;
import com.tormeria.sysinfo.common.vo.HelpCenterVo;
import com.tormeria.sysinfo.server.service.HelpCenterService;
import com.github.pagehelper.Page;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description : 帮助中心
 */
@Api(tags = "帮助中心")
@RestController
@RequestMapping(value = "/api/v1/helpcenter")
public class HelpCenterController extends BaseController {
    /**
     * Shared by every handler below; Spring injects it into the field.
     */
    @Autowired
    private HelpCenterService helpCenterService;

    @ApiOperation("获取所有的问题分类及子问题")
    @PostMapping("/getAll")
    public ResultInfo<List<HelpCenterVo>> getAll(){
        // Mapped to POST although it takes no body or parameters; the service result is returned
        // with the success code regardless of content.
        return returnSucceed(helpCenterService.getAll(), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("添加帮助类型")
    @PostMapping("/addType")
    public ResultInfo<BasicDictEntity> addType(@RequestParam("name")String name, @RequestParam("icon")String icon){
        // Both name and icon are required request parameters, so Spring rejects a request missing
        // either before this runs. Here a null entity from addType is the only failure signal.
        BasicDictEntity entity = helpCenterService.addType(name,icon);
        if(entity == null){
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
        return returnSucceed(entity, ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("根据id查询")
    @GetMapping("/getById")
    public ResultInfo<HelpCenterEntity> getById(@RequestParam("id")Long id){
        // No null check: an unknown id still produces a success response.
        return returnSucceed(helpCenterService.getById(id),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("超管：帮助中心查询列表")
    @PostMapping("/getList")
    public ResultInfo<PageResult<Page<HelpCenterEntity>>> getList(@RequestBody HelpCenterQuery query){
        // The JSON query body is forwarded unchanged, and the paged result from getByCondition is
        // returned as the data.
        return returnSucceed(helpCenterService.getByCondition(query),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("根据id删除")
    @GetMapping("/delete")
    public ResultInfo delete(@RequestParam("id")Long id){
        Integer deleteFlag = helpCenterService.deleteById(id);
        // A positive count means success. A count of zero or below answers with the failure code.
        if (deleteFlag > 0){
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

    @ApiOperation("修改")
    @PostMapping("/update")
    public ResultInfo update(@RequestBody HelpCenterEntity helpCenterEntity){
        // The updated entity is only tested for null and is not sent back; the success response
        // carries no data.
        HelpCenterEntity centerEntity = helpCenterService.updateOne(helpCenterEntity);
        if (centerEntity != null){
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }

    }

    @ApiOperation("添加")
    @PostMapping("/addOne")
    public ResultInfo addOne(@RequestBody HelpCenterEntity helpCenterEntity){
        // Like update, a non-null entity from the service means success, and the created entity
        // itself is not included in the response.
        HelpCenterEntity centerEntity = helpCenterService.addOne(helpCenterEntity);
        if (centerEntity != null){
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }

    }

    @ApiOperation("修改分类")
    @PostMapping("/updateType")
    public ResultInfo<BasicDictEntity> updateType(@RequestParam("code")Integer code, @RequestParam("name")String name, @RequestParam("icon")String icon){
        // Unlike the entry update, a successful category update returns the service's entity as
        // the response data.
        BasicDictEntity entity = helpCenterService.updateType(code,name,icon);
        if (entity != null){
            return returnSucceed(entity, ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

    @ApiOperation("删除分类")
    @GetMapping("/deleteType")
    public ResultInfo<Integer> deleteType(@RequestParam("code")Integer code){
        Integer deleteType = helpCenterService.deleteType(code);
        // Any non-null Integer counts as success, including zero. For example, a service return of
        // 0 produces a success response whose data is 0; only null leads to failure.
        if (deleteType != null){
            return returnSucceed(deleteType, ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

}
