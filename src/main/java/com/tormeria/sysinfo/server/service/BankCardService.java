/*
 * Declares one check that takes a bank card entity and returns an audited entity.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.BankCardEntity;

/**
 * 银行卡四要素校验
 */
public interface BankCardService {

    BankCardEntity auditId(BankCardEntity bankCardEntity);
}
