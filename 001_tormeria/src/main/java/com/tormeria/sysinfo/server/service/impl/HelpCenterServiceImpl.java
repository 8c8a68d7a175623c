package com.tormeria.sysinfo.server.service.impl;

import com.github.pagehelper.Page;
import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.HelpCenterEntity;
import com.tormeria.sysinfo.common.vo.HelpCenterQuery;
import com.tormeria.sysinfo.common.vo.HelpCenterVo;
import java.util.List;
import com.tormeria.sysinfo.server.service.HelpCenterService;

import org.springframework.stereotype.Service;

@Service
public class HelpCenterServiceImpl implements HelpCenterService {

    @Override
    public List<HelpCenterVo> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BasicDictEntity addType(String name, String icon) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BasicDictEntity updateType(Integer code, String name, String icon) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer deleteType(Integer code) {
        throw new UnsupportedOperationException();
    }

    @Override
    public HelpCenterEntity getById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageResult<Page<HelpCenterEntity>> getByCondition(HelpCenterQuery query) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer deleteById(Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public HelpCenterEntity updateOne(HelpCenterEntity helpCenterEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public HelpCenterEntity addOne(HelpCenterEntity helpCenterEntity) {
        throw new UnsupportedOperationException();
    }
}
