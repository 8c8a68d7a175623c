package com.tormeria.sysinfo.client;

import com.tormeria.framework.common.ResultInfo;
import com.tormeria.sysinfo.client.erro.SuperAdminError;
import com.tormeria.sysinfo.common.SuperAdminUserEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 超级管理员Client
 */
@FeignClient(value = "service-sysinfo",fallbackFactory = SuperAdminError.class)
public interface SuperAdminClient {
    /**
     * 根据loginName获取超级管理员信息
     *
     * @param loginName
     * @return
     */
    @GetMapping(value = "/api/v1/superadmin/getbyloginname")
    public ResultInfo<SuperAdminUserEntity> getByloginName(@RequestParam(value = "loginName") String loginName);


    /**
     * 保存token
     *
     * @param loginName
     * @param token
     * @return
     */
    @PostMapping(value = "/api/v1/superadmin/savetoken")
    public ResultInfo saveToken(@RequestParam(value = "loginName") String loginName,
                                @RequestParam(value = "token") String token);
}
