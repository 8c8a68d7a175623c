package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.UserFeedbackEntity;
import com.tormeria.sysinfo.common.vo.UserFeedbackQuery;
import java.util.List;
import com.tormeria.sysinfo.server.service.UserFeedbackService;

import org.springframework.stereotype.Service;

@Service
public class UserFeedbackServiceImpl implements UserFeedbackService {

    @Override
    public Integer addOne(UserFeedbackEntity userFeedbackEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UserFeedbackEntity> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageResult<List<UserFeedbackEntity>> getByCondition(UserFeedbackQuery query) {
        throw new UnsupportedOperationException();
    }
}
