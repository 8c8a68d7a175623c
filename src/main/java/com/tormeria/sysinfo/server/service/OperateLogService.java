/*
 * Declares a service interface with no methods.
 */
package com.tormeria.sysinfo.server.service;

public interface OperateLogService {
}
