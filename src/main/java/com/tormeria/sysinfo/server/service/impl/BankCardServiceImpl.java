/*
 * Checks a bank card by calling BankCardUtil.verifyBankCard and turning its reply into a
 * BankCardEntity with jsonToEntity.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.BankCardEntity;
import com.tormeria.sysinfo.server.service.BankCardService;
import com.tormeria.sysinfo.server.utils.BankCardUtil;

import org.springframework.stereotype.Service;

@Service
public class BankCardServiceImpl implements BankCardService {

    @Override
    public BankCardEntity auditId(BankCardEntity bankCardEntity) {
        // Nothing is cached or stored, so every call runs the full check.
        return BankCardUtil.jsonToEntity(BankCardUtil.verifyBankCard(bankCardEntity));
    }
}
