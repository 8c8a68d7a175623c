/*
 * MyBatis mapper for published case records. It inserts, updates, fetches and deletes by id, and
 * it returns a filtered list as a PageHelper Page.
 */
package com.tormeria.sysinfo.server.dao;

import com.tormeria.sysinfo.common.PublishCaseInfoEntity;
import com.tormeria.sysinfo.common.vo.PublishCaseVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PublishCaseInfoMapper {

    Integer insertOne(PublishCaseInfoEntity publishCaseInfoEntity);

    Integer updateOne(PublishCaseInfoEntity publishCaseInfoEntity);

    /**
     * Despite its name, this filters by the PublishCaseVo it receives, and it is paged only when
     * PageHelper is started first on the same thread.
     */
    Page<PublishCaseInfoEntity> selectAll(PublishCaseVo publishCaseVo);

    PublishCaseInfoEntity selectOne(Long id);

    Integer deleteOne(Long id);
}
