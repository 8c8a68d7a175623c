/*
 * Manages product version records under /api/v1/productVersion with add, update, delete, single
 * lookup and conditional list endpoints, each delegating to ProductVersionService. Add and update
 * treat a null entity from the service as failure. Otherwise they return the entity the service
 * produced, not the request body. Delete decides by the affected count, and the two queries always
 * return success with the service result as data.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.ProductVersionEntity;
import com.tormeria.sysinfo.common.vo.ProductVersionQuery;
import com.tormeria.sysinfo.server.service.ProductVersionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/productVersion")
@Api(tags = "产品版本控制")
public class ProductVersionController extends BaseController {

    @Autowired
    private ProductVersionService productVersionService;

    @ApiOperation("添加")
    @PostMapping("/addOne")
    public ResultInfo<ProductVersionEntity> addOne(@RequestBody ProductVersionEntity entity){
       // The service's returned entity, not the request body, is what the client receives on
       // success.
       ProductVersionEntity productVersionEntity =  productVersionService.addOne(entity);
       if(productVersionEntity == null){
           return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
       } else {
           return returnSucceed(productVersionEntity, ReturnCodeEnum.SUCCEED.getDisplay());
       }
    }

    @ApiOperation("修改")
    @PostMapping("/update")
    public ResultInfo<ProductVersionEntity> update(@RequestBody ProductVersionEntity entity){
        // Same null-means-failure rule as addOne, returning the service's entity on success.
        ProductVersionEntity productVersionEntity =  productVersionService.update(entity);
        if(productVersionEntity == null){
            return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
        } else {
            return returnSucceed(productVersionEntity, ReturnCodeEnum.SUCCEED.getDisplay());
        }
    }

    @ApiOperation("删除")
    @GetMapping("/delete")
    public ResultInfo delete(@RequestParam("id") Long id){
        Integer delete = productVersionService.delete(id);
        // Only a positive count yields success. For example, a delete that gets 0 back answers
        // with the failure code.
        if(delete > 0){
            return returnSucceed(ReturnCodeEnum.SUCCEED.getDisplay());
        }
        return returnFailure(ReturnCodeEnum.FAILURE.getDisplay());
    }

    @ApiOperation("根据id查询")
    @GetMapping("/getById")
    public ResultInfo getById(@RequestParam("id")Long id){
        return returnSucceed(productVersionService.getById(id), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation("条件查询列表")
    @PostMapping("/getList")
    public ResultInfo getList(@RequestBody ProductVersionQuery query){
        // The JSON query body is forwarded to getByCondition, and its result is returned as the
        // data.
        return returnSucceed(productVersionService.getByCondition(query),ReturnCodeEnum.SUCCEED.getDisplay());
    }
}
