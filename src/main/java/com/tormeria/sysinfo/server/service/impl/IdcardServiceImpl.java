/*
 * Checks an ID number against a name and keeps results in the database by ID number. A stored
 * record whose name matches is returned without a remote call. Otherwise an HTTP POST with an
 * APPCODE header goes to the configured host and path, and the JSON reply is parsed into an
 * IdcardAuditEntity that carries the submitted ID number and name.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.sysinfo.common.IdcardAuditEntity;
import com.tormeria.sysinfo.server.dao.IdcardMapper;
import com.tormeria.sysinfo.server.service.IdcardService;
import com.tormeria.sysinfo.server.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class IdcardServiceImpl implements IdcardService {

    @Autowired
    private IdcardMapper idcardMapper;

    /**
     * The property key is bankcard.appcode, not an idcard key.
     */
    @Value("${bankcard.appcode}")
    private String appcode;

    @Value("${idcard.host}")
    private String host;

    @Value("${idcard.path}")
    private String path;

    @Override
    public IdcardAuditEntity auditId(String idcard, String name) {
        IdcardAuditEntity stored = idcardMapper.selectByIdcard(idcard);
        // A stored record counts only if its name matches; when a record exists, a null name
        // throws NullPointerException here.
        if (stored != null && name.equals(stored.getName())) {
            return stored;
        }
        IdcardAuditEntity audit = verifyIdcard(idcard, name);
        // Only the first check of an ID number is stored. For example, with a record stored for
        // name A, a query with name B calls out and returns B's result without saving or replacing
        // anything.
        if (stored == null) {
            idcardMapper.insertSelective(audit);
        }
        return audit;
    }

    /**
     * 身份证和姓名校验, 与银行卡校验同一服务商及appcode
     */
    private IdcardAuditEntity verifyIdcard(String idcard, String name) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "APPCODE " + appcode);
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        Map<String, String> bodys = new HashMap<>();
        bodys.put("idNo", idcard);
        bodys.put("name", name);
        try {
            HttpResponse response = HttpUtil.doPost(host, path, "POST", headers, new HashMap<>(), bodys);
            // The reply body is parsed directly, and then the submitted ID and name are set on it
            // so a stored row can be matched on later calls.
            IdcardAuditEntity audit = JSON.parseObject(EntityUtils.toString(response.getEntity()), IdcardAuditEntity.class);
            audit.setIdcard(idcard);
            audit.setName(name);
            return audit;
        } catch (Exception e) {
            // Any failure, such as a network error, a reply that cannot be parsed or a null parse
            // result, becomes an unchecked IllegalStateException, so auditId stores nothing.
            throw new IllegalStateException("身份证校验出错", e);
        }
    }
}
