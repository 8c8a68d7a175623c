package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.sysinfo.common.entity.MenuInfoEntity;
import java.util.List;
import com.tormeria.sysinfo.server.service.MenuInfoService;

import org.springframework.stereotype.Service;

@Service
public class MenuInfoServiceImpl implements MenuInfoService {

    @Override
    public List<MenuInfoEntity> getMenuInfoListByAccountType(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getWebSuperManagerMenuInfoList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(MenuInfoEntity menuInfoEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMenuInfoById(MenuInfoEntity menuInfoEntity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteMenuInfoById(Long id) {
        throw new UnsupportedOperationException();
    }
}
