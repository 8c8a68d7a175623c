package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.vo.BaseDictVo;
import java.util.List;
import com.tormeria.sysinfo.server.service.BasicDictService;

import org.springframework.stereotype.Service;

@Service
public class BasicDictServiceImpl implements BasicDictService {

    @Override
    public BaseDictVo getByTypeCode(Integer typeCode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BasicDictEntity getByCode(Integer code) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int save(BasicDictEntity basicDictEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int deleteByCode(Integer code) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BasicDictEntity> getByCodeList(List<Integer> codes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BasicDictEntity> getLikeCode(Integer likeCode) {
        throw new UnsupportedOperationException();
    }
}
