/*
 * Declares one operation that takes an app log entity and returns an AppLogInfoEntity.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.AppLogInfoEntity;

/**
 * app日志
 */
public interface AppLogService {

    AppLogInfoEntity addOne(AppLogInfoEntity appLogInfoEntity);
}
