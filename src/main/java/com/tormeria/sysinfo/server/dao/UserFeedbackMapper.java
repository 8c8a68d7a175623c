/*
 * MyBatis mapper: insertOne returns the affected row count, and selectAll returns every feedback
 * row as a PageHelper Page.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.UserFeedbackEntity;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserFeedbackMapper {

    Integer insertOne(UserFeedbackEntity entity);

    Page<UserFeedbackEntity> selectAll();
}
