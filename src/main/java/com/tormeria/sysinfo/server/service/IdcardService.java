/*
 * Declares one check of an ID number against a name.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.IdcardAuditEntity;

/**
 * 身份证和姓名校验
 */
public interface IdcardService {

    IdcardAuditEntity auditId(String idcard, String name);
}
