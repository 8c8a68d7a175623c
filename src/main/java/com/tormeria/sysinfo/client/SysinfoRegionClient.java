/*
 * Region lookups against service-sysinfo, all as GET calls with any arguments sent as query
 * parameters. The calls cover all provinces, the children of a parent id, the province-and-city
 * and full cascaded lists, a single region, and a flat map. getRegionByCode sends its argument
 * under the name regionId, even though its path says getbycode. If a call fails, RegionError
 * builds the client whose result is returned.
 */
package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.RegionError;
import com.tormeria.sysinfo.common.RegionEntity;
import com.tormeria.sysinfo.common.vo.RegionVo;
import com.tormeria.sysinfo.common.vo.SingleRegionVo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * SysinfoRegionClient
 */
@FeignClient(value = "service-sysinfo", fallbackFactory = RegionError.class)
public interface SysinfoRegionClient {
    /**
     * 查询所有省份
     *
     * @return
     */
    @GetMapping(value = "/api/v1/region/province")
    ResultInfo<List<RegionEntity>> province();

    /**
     * 根据父id查询子地区
     *
     * @param parentId
     * @return
     */
    @GetMapping(value = "/api/v1/region/subregion")
    ResultInfo<List<RegionEntity>> subregion(@RequestParam(required = true, value = "parentId") String parentId);

    /**
     * 查询省份城市
     *
     * @return
     */
    @GetMapping(value = "/api/v1/region/provinceandcity")
    ResultInfo<List<RegionVo>> provinceandcity();

    /**
     * 查询全部省份级联市级区
     *
     * @return
     */
    @GetMapping(value = "/api/v1/region/allregion")
    ResultInfo<List<RegionVo>> allregion();

    /**
     * 根据id查询地区信息
     *
     * @param regionId
     * @return
     */
    @GetMapping(value = "/api/v1/region/getbycode")
    ResultInfo<SingleRegionVo> getRegionByCode(@RequestParam(value = "regionId") String regionId);


    /**
     * Takes no arguments and reads a Map<String, String> from the getAll endpoint. What the keys
     * and values hold is decided by the service.
     */
    @GetMapping(value = "/api/v1/region/getAll")
    ResultInfo<Map<String, String>> getAll();
}
