/*
 * Feedback text and contact, with BaseEntity's id and timestamps; ClientExample sends one through
 * UserFeedbackClient.
 */
package com.tormeria.sysinfo.common;

import com.tormeria.framework.model.BaseEntity;
import lombok.Data;

/**
 * 意见反馈
 */
@Data
public class UserFeedbackEntity extends BaseEntity {

    private String content;

    private String contact;
}
