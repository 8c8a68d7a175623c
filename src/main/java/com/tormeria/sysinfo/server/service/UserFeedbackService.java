/*
 * Declares feedback operations: adding one entry, listing all entries, and returning a page of
 * entries that match a query.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.UserFeedbackEntity;
import com.tormeria.sysinfo.common.vo.UserFeedbackQuery;

import java.util.List;

/**
 * 意见反馈
 */
public interface UserFeedbackService {

    Integer addOne(UserFeedbackEntity userFeedbackEntity);

    List<UserFeedbackEntity> getAll();

    PageResult<List<UserFeedbackEntity>> getByCondition(UserFeedbackQuery query);
}
