/*
 * Serves read-only region lookups under /api/v1/region over HTTP GET. Each handler passes its call
 * straight to RegionService and hands the result, with the SUCCEED display text, to returnSucceed.
 * No handler catches exceptions or checks for empty results, so a null or empty list from the
 * service is passed on unchanged. Only the sub-region and by-code lookups take a request
 * parameter; every other handler takes none.
 */
package com.tormeria.sysinfo.server.api;

import com.tormeria.framework.api.BaseController;
import com.tormeria.framework.common.ResultInfo;
import com.tormeria.framework.enums.ReturnCodeEnum;
import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;
import com.tormeria.sysinfo.server.service.RegionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 全国省市区联动
 * </p>
 *
 */
@Api(tags = {"全国省市区查询"})
@RestController
@RequestMapping("/api/v1/region")
public class RegionController extends BaseController {


    // Injected by Spring and shared by every handler; the controller holds no other state.
    @Autowired
    private RegionService regionService;



    // Returns a flat Map<String, String> with no hierarchy, unlike the list-shaped endpoints
    // below; what the keys and values hold is decided entirely by RegionService.getAll.
    @ApiOperation(value = "获取所有地区，不分级")
    @GetMapping("/getAll")
    public ResultInfo<Map<String, String>> getAll() {

        return returnSucceed(regionService.getAll(), ReturnCodeEnum.SUCCEED.getDisplay());

    }

    @ApiOperation(value = "获取热门城市")
    @GetMapping("/hotcity")
    public ResultInfo<List<RegionEntity>> hotcity(){
        return  returnSucceed(regionService.getHotcity(), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation(value = "查询所有的省")
    @GetMapping("/province")
    public ResultInfo<List<RegionEntity>> province(){

        return  returnSucceed(regionService.selectAllProvince(), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    // parentId is required by @RequestParam, so Spring rejects a request without it before this
    // method runs; the String is passed to the service unchanged.
    @ApiOperation(value = "根据父级区域id查所有子区域")
    @GetMapping("/subregion")
    public ResultInfo<List<RegionEntity>> subregion(@RequestParam("parentId") String parentId){

        return  returnSucceed(regionService.selectSubRegion(parentId), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    // This and the three-level endpoint return RegionVo lists built by the service, not the flat
    // RegionEntity lists the endpoints above return.
    @ApiOperation(value = "二级联动")
    @GetMapping("/provinceandcity")
    public ResultInfo<List<RegionVo>> provinceandcity(){

        return  returnSucceed(regionService.getProvinceAndCity(), ReturnCodeEnum.SUCCEED.getDisplay());
    }

    @ApiOperation(value = "三级联动")
    @GetMapping("/allregion")
    public ResultInfo<List<RegionVo>> allregion(){

        return  returnSucceed(regionService.getAllRegion(), ReturnCodeEnum.SUCCEED.getDisplay());
    }
    // This is the only handler without @ApiOperation, so it gets no description in the Swagger
    // docs; regionId is required and is passed through as a String.
    @GetMapping("/getbycode")
    public ResultInfo<SingleRegionVo> getRegionByCode(@RequestParam("regionId") String regionId){

        return  returnSucceed(regionService.getRegionByCode(regionId), ReturnCodeEnum.SUCCEED.getDisplay());
    }



}
