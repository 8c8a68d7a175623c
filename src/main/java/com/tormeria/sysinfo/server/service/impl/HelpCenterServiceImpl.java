/*
 * Manages help-center categories and articles. Categories are dictionary entries under the type
 * whose code is HELP_CENTER_TYPE_CODE. Articles point to a category by its code and keep a copy of
 * its name. Adding a category picks the next code, renaming also rewrites the name on its
 * articles, and removal invalidates the entry and deletes its articles, the last two inside
 * transactions. getType is the shared check that a code names a valid help-center category before
 * anything is written.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.common.PageResult;
import com.tormeria.sysinfo.common.BasicDictEntity;
import com.tormeria.sysinfo.common.BasicTypeEntity;
import com.tormeria.sysinfo.common.HelpCenterEntity;
import com.tormeria.sysinfo.common.vo.HelpCenterQuery;
import com.tormeria.sysinfo.common.vo.HelpCenterVo;
import com.tormeria.sysinfo.server.common.CommonConstant;
import com.tormeria.sysinfo.server.dao.BasicDictMapper;
import com.tormeria.sysinfo.server.dao.BasicTypeMapper;
import com.tormeria.sysinfo.server.dao.HelpCenterMapper;
import com.tormeria.sysinfo.server.service.HelpCenterService;
import com.tormeria.sysinfo.server.utils.PageResultUtil;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HelpCenterServiceImpl implements HelpCenterService {

    @Autowired
    private HelpCenterMapper helpCenterMapper;

    @Autowired
    private BasicDictMapper basicDictMapper;

    @Autowired
    private BasicTypeMapper basicTypeMapper;

    @Override
    public List<HelpCenterVo> getAll() {
        // This assumes the help-center type exists and is valid; if it does not, type is null and
        // the next line throws NullPointerException.
        BasicTypeEntity type = basicTypeMapper.getBasicTypeByCode(CommonConstant.HELP_CENTER_TYPE_CODE, CommonConstant.VALID_STATUS);
        List<HelpCenterVo> list = new ArrayList<>();
        // One article query runs per valid category, with no paging, so every article in each
        // category is loaded.
        for (BasicDictEntity helpCenterType : basicDictMapper.getBasicDictByTypeId(type.getId(), CommonConstant.VALID_STATUS)) {
            HelpCenterQuery query = new HelpCenterQuery();
            query.setTypeCode(helpCenterType.getCode());
            HelpCenterVo vo = new HelpCenterVo();
            vo.setHelpCenterType(helpCenterType);
            vo.setEntityList(helpCenterMapper.selectByCondition(query));
            list.add(vo);
        }
        return list;
    }

    /**
     * 新分类的code为该类型下最大的code加一
     */
    @Override
    public BasicDictEntity addType(String name, String icon) {
        BasicTypeEntity type = basicTypeMapper.getBasicTypeByCode(CommonConstant.HELP_CENTER_TYPE_CODE, CommonConstant.VALID_STATUS);
        if (type == null) {
            return null;
        }
        // Codes start from the type code times 100, so the first category gets that plus one; for
        // example, a type code of 5 gives 501 and then 502.
        int code = CommonConstant.HELP_CENTER_TYPE_CODE * 100;
        // The status argument here is null rather than VALID_STATUS, so this call does not limit
        // the scan to valid entries.
        for (BasicDictEntity dict : basicDictMapper.getBasicDictByTypeId(type.getId(), null)) {
            code = Math.max(code, dict.getCode());
        }
        BasicDictEntity entity = new BasicDictEntity();
        entity.setTypeId(type.getId());
        entity.setTypeCode(type.getTypeCode());
        // The new code is one above the maximum; for example, existing 501 and 503 give 504,
        // because gaps are not filled.
        entity.setCode(code + 1);
        entity.setName(name);
        entity.setIcon(icon);
        entity.setStatus(CommonConstant.VALID_STATUS);
        // The insert count is ignored, and the built entity is returned either way.
        basicDictMapper.insertBasicDict(entity);
        return entity;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BasicDictEntity updateType(Integer code, String name, String icon) {
        // getType returns null for an unknown, invalid or non-help-center code, and in that case
        // nothing is updated.
        BasicDictEntity entity = getType(code);
        if (entity == null) {
            return null;
        }
        entity.setName(name);
        entity.setIcon(icon);
        basicDictMapper.updateBasicDict(entity);
        // Articles store the category name, so a rename must also rewrite it on each article with
        // that code; both writes share one transaction.
        helpCenterMapper.updateAllByTypeCode(code, name);
        return entity;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer deleteType(Integer code) {
        // An unknown or non-help-center code returns 0 without touching anything.
        if (getType(code) == null) {
            return 0;
        }
        basicDictMapper.updateStatusByCode(code, CommonConstant.INVALID_STATUS);
        // The category is soft-deleted, but its articles go through deleteAllByTypeCode; the
        // returned count comes from the article call, not the category update.
        return helpCenterMapper.deleteAllByTypeCode(code);
    }

    @Override
    public HelpCenterEntity getById(Long id) {
        return helpCenterMapper.selectByPrimaryKey(id);
    }

    @Override
    public PageResult<List<HelpCenterEntity>> getByCondition(HelpCenterQuery query) {
        // startPage affects only the next query on this thread, so selectByCondition must be the
        // very next mapper call.
        PageHelper.startPage(query.getPageNum(), query.getPageSize());
        return PageResultUtil.of(helpCenterMapper.selectByCondition(query));
    }

    @Override
    public Integer deleteById(Long id) {
        return helpCenterMapper.deleteByPrimaryKey(id);
    }

    @Override
    public HelpCenterEntity updateOne(HelpCenterEntity helpCenterEntity) {
        // A zero count means no row matched the id and gives null; otherwise the row is read again
        // so the caller sees every stored field, not only those sent.
        if (helpCenterMapper.updateByPrimaryKeySelective(helpCenterEntity) == 0) {
            return null;
        }
        return helpCenterMapper.selectByPrimaryKey(helpCenterEntity.getId());
    }

    @Override
    public HelpCenterEntity addOne(HelpCenterEntity helpCenterEntity) {
        // Articles can be added only under a valid help-center category. The category name copied
        // onto the article is the value that updateType later keeps in step.
        BasicDictEntity type = getType(helpCenterEntity.getTypeCode());
        if (type == null) {
            return null;
        }
        helpCenterEntity.setTypeName(type.getName());
        // The insert count is ignored, and the caller's entity is returned.
        helpCenterMapper.insertSelective(helpCenterEntity);
        return helpCenterEntity;
    }

    /**
     * 帮助中心的有效分类, 不是该类型的字典视为不存在
     */
    private BasicDictEntity getType(Integer code) {
        BasicDictEntity entity = basicDictMapper.getBasicDictByCode(code, CommonConstant.VALID_STATUS);
        // The equality check is called on the constant, so an entry with a null typeCode counts as
        // not a help-center category instead of throwing.
        if (entity == null || !CommonConstant.HELP_CENTER_TYPE_CODE.equals(entity.getTypeCode())) {
            return null;
        }
        return entity;
    }
}
