/*
 * Records an id card check: the number and name sent, and the response code and message.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 身份证校验记录
 */
@Data
public class IdcardAuditEntity extends BaseEntity {

    private String idcard;

    private String name;

    private String respCode;

    private String respMessage;
}
