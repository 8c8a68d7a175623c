/*
 * Declares the app patch operations: adding a patch, listing all patches and finding one by
 * version number.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.sysinfo.common.AppPatchInfoEntity;

import java.util.List;

/**
 * app补丁
 */
public interface AppPatchService {

    Integer addOne(AppPatchInfoEntity appPatchInfoEntity);

    List<AppPatchInfoEntity> getAll();

    AppPatchInfoEntity getByVersionNum(String versionNum);
}
