package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;
import com.tormeria.sysinfo.common.vo.PublishCaseVo;
import java.util.List;
import com.tormeria.sysinfo.server.service.PublishCaseService;

import org.springframework.stereotype.Service;

@Service
public class PublishCaseServiceImpl implements PublishCaseService {

    @Override
    public Integer addOne(PublishCaseInfoEntity publishCaseInfoEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer updateOne(PublishCaseInfoEntity publishCaseInfoEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PublishCaseInfoEntity getOne(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer deleteOne(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageResult<List<PublishCaseInfoEntity>> getAll(PublishCaseVo publishCaseVo) {
        throw new UnsupportedOperationException();
    }
}
