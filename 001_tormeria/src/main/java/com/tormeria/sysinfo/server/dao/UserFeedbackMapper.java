package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.UserFeedbackEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserFeedbackMapper {

    Integer insertOne(UserFeedbackEntity entity);

    List<UserFeedbackEntity> selectAll();
}
