/*
 * Stores app log entries through the mapper, returning the same entity when a row was inserted and
 * null otherwise.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppLogInfoEntity;
import com.tormeria.sysinfo.server.dao.AppLogInfoMapper;
import com.tormeria.sysinfo.server.service.AppLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppLogServiceImpl implements AppLogService {

    @Autowired
    private AppLogInfoMapper appLogInfoMapper;

    @Override
    public AppLogInfoEntity addOne(AppLogInfoEntity appLogInfoEntity) {
        // A zero count yields null, so callers must check for null.
        if (appLogInfoMapper.insert(appLogInfoEntity) > 0) {
            return appLogInfoEntity;
        }
        return null;
    }
}
