/*
 * Declares article-case operations: add, update and delete return Integer results, getOne fetches
 * a case by id, and getAll returns a page of cases filtered by the given view object.
 */
package com.tormeria.sysinfo.server.service;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.PublishCaseInfoEntity;
import com.tormeria.sysinfo.common.vo.PublishCaseVo;

import java.util.List;

/**
 * 文章案例
 */
public interface PublishCaseService {

    Integer addOne(PublishCaseInfoEntity publishCaseInfoEntity);

    Integer updateOne(PublishCaseInfoEntity publishCaseInfoEntity);

    PublishCaseInfoEntity getOne(Long id);

    Integer deleteOne(Long id);

    PageResult<List<PublishCaseInfoEntity>> getAll(PublishCaseVo publishCaseVo);
}
