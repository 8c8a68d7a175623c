/*
 * Page number and size for paging feedback rows.
 */
package com.tormeria.sysinfo.common.vo;

import lombok.Data;

/**
 * 意见反馈分页查询
 */
@Data
public class UserFeedbackQuery {

    private Integer pageNum;

    private Integer pageSize;
}
