/*
 * Stores and reads user feedback rows through UserFeedbackMapper, with one paged variant that
 * hands paging to PageHelper.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.UserFeedbackEntity;
import com.tormeria.sysinfo.common.vo.UserFeedbackQuery;
import com.tormeria.sysinfo.server.dao.UserFeedbackMapper;
import com.tormeria.sysinfo.server.service.UserFeedbackService;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserFeedbackServiceImpl implements UserFeedbackService {

    @Autowired
    private UserFeedbackMapper userFeedbackMapper;

    @Override
    public Integer addOne(UserFeedbackEntity userFeedbackEntity) {
        return userFeedbackMapper.insertOne(userFeedbackEntity);
    }

    @Override
    public List<UserFeedbackEntity> getAll() {
        return userFeedbackMapper.selectAll();
    }

    @Override
    public PageResult<List<UserFeedbackEntity>> getByCondition(UserFeedbackQuery query) {
        // startPage applies to the next query run on this thread, so selectAll must follow it
        // directly. That query then comes back as a PageHelper Page, which PageResultUtil.of turns
        // into the response.
        PageHelper.startPage(query.getPageNum(), query.getPageSize());
        return PageResultUtil.of(userFeedbackMapper.selectAll());
    }
}
