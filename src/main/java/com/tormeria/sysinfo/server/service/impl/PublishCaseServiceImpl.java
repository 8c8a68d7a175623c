/*
 * Handles article cases as direct calls to PublishCaseInfoMapper and returns its Integer counts
 * and entities unchanged. Only the list read adds behavior: it pages the filtered results with
 * PageHelper and wraps them with PageResultUtil.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;
import com.tormeria.sysinfo.common.vo.PublishCaseVo;
import com.tormeria.sysinfo.server.dao.PublishCaseInfoMapper;
import com.tormeria.sysinfo.server.service.PublishCaseService;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PublishCaseServiceImpl implements PublishCaseService {

    @Autowired
    private PublishCaseInfoMapper publishCaseInfoMapper;

    @Override
    public Integer addOne(PublishCaseInfoEntity publishCaseInfoEntity) {
        // Unlike ProductVersionServiceImpl, add and update here return counts, not the stored
        // entity, so callers have to read the case again if they need it.
        return publishCaseInfoMapper.insertOne(publishCaseInfoEntity);
    }

    @Override
    public Integer updateOne(PublishCaseInfoEntity publishCaseInfoEntity) {
        return publishCaseInfoMapper.updateOne(publishCaseInfoEntity);
    }

    @Override
    public PublishCaseInfoEntity getOne(Long id) {
        return publishCaseInfoMapper.selectOne(id);
    }

    @Override
    public Integer deleteOne(Long id) {
        return publishCaseInfoMapper.deleteOne(id);
    }

    @Override
    public PageResult<List<PublishCaseInfoEntity>> getAll(PublishCaseVo publishCaseVo) {
        // The page number and size come from the same object that carries the filters, and
        // startPage must come right before selectAll because it binds to the next query on this
        // thread.
        PageHelper.startPage(publishCaseVo.getPageNum(), publishCaseVo.getPageSize());
        return PageResultUtil.of(publishCaseInfoMapper.selectAll(publishCaseVo));
    }
}
