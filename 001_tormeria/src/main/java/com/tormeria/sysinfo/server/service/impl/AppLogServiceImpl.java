package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.AppLogInfoEntity;
import com.tormeria.sysinfo.server.service.AppLogService;

import org.springframework.stereotype.Service;

@Service
public class AppLogServiceImpl implements AppLogService {

    @Override
    public AppLogInfoEntity addOne(AppLogInfoEntity appLogInfoEntity) {
        throw new UnsupportedOperationException();
    }
}
