package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.IdcardAuditEntity;
import com.tormeria.sysinfo.server.service.IdcardService;

import org.springframework.stereotype.Service;

@Service
public class IdcardServiceImpl implements IdcardService {

    @Override
    public IdcardAuditEntity auditId(String idcard, String name) {
        throw new UnsupportedOperationException();
    }
}
