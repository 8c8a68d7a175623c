/*
 * Handles article case records under /api/v1/publishcase: add, paged listing, update, lookup by id
 * and delete, each through PublishCaseService. Add, update and delete read the service's Integer
 * return as an affected-row count and answer with success only when it is greater than zero. On a
 * successful add or update, the request's own entity object is echoed back rather than a record
 * reread by id.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.PageResult;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;
import com.tormeria.sysinfo.common.vo.PublishCaseVo;
import com.tormeria.sysinfo.server.service.PublishCaseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description : 文章案例
 */
@RestController
@RequestMapping(value = "/api/v1/publishcase")
@Api(tags = "文章案例")
public class PublishCaseController extends BaseController {

    @Autowired
    private PublishCaseService publishCaseService;

    @ApiOperation("添加一条记录")
    @PostMapping("/addone")
    public ResultInfo<PublishCaseInfoEntity> addOne(@RequestBody PublishCaseInfoEntity publishCaseInfoEntity){
        // For example, a return of 1 answers with success and the submitted entity, while 0
        // answers with the failure code and no data.
        Integer addFlag = publishCaseService.addOne(publishCaseInfoEntity);
        if (addFlag > 0){
            return returnSucceed(publishCaseInfoEntity,ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

    @ApiOperation("查询所有信息")
    @PostMapping("/getall")
    public ResultInfo<PageResult<PublishCaseInfoEntity>> getall(@RequestBody PublishCaseVo publishCaseVo){
        // Listing uses POST so that filter and paging criteria travel in the JSON body as a
        // PublishCaseVo. The PageResult from the service is returned unchanged.
        return returnSucceed(publishCaseService.getAll(publishCaseVo),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("修改一条记录")
    @PostMapping("/updateone")
    public ResultInfo<PublishCaseInfoEntity> updateOne(@RequestBody PublishCaseInfoEntity publishCaseInfoEntity){
        // Same rule as addOne: a positive count echoes the submitted entity, and anything else
        // gives failure.
        Integer updateFlag = publishCaseService.updateOne(publishCaseInfoEntity);
        if (updateFlag > 0){
            return returnSucceed(publishCaseInfoEntity,ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

    @ApiOperation("根据主键id查询记录")
    @PostMapping("/getone")
    public ResultInfo<PublishCaseInfoEntity> getOne(@RequestParam("id")Long id){
        // Although mapped to POST, this handler reads id as a request parameter, not a body, and
        // wraps the service result without a null check.
        return returnSucceed(publishCaseService.getOne(id),ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("删除一条记录(测试本接口请自行添加测试数据)")
    @GetMapping("/deleteone")
    public ResultInfo deleteOne(@RequestParam("id")Long id){
        // Success is reported only for a positive count; zero or below answers with the failure
        // code.
        Integer deleteFlag = publishCaseService.deleteOne(id);
        if (deleteFlag > 0){
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        } else {
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        }
    }

}
