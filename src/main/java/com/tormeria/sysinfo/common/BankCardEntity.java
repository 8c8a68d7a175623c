/*
 * Card check inputs (name, card, id and phone numbers) beside the response code, message and bank
 * fields; it has no BaseEntity id.
 */
package com.tormeria.sysinfo.common;

import lombok.Data;

/**
 * 银行卡四要素
 */
@Data
public class BankCardEntity {

    private String name;

    private String cardNo;

    private String idNo;

    private String phoneNo;

    private String respMessage;

    private String respCode;

    private String bankName;

    private String bankKind;

    private String bankType;

    private String bankCode;
}
