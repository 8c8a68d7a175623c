/*
 * Serves a user's role and organization bindings through three mappers: user-role rows, role rows
 * and user-organization rows. endowRole replaces the stored role set with a requested list inside
 * one transaction. listEndowUsers turns a user's role bindings into role details with a second
 * lookup on the role mapper. listUserOrgans returns the organization ids bound to a user. Each
 * result is wrapped in BaseResponse, and a refused request comes back as an error response rather
 * than an exception.
 */
package com.tormeria.sysinfo.server.service.impl;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.response.IError;
import com.tormeria.framework.utils.JsonUtil;
import com.tormeria.sysinfo.common.vo.role.EndowRoleInfo;
import com.tormeria.sysinfo.common.vo.user.EndowRoleParamVO;
import com.tormeria.sysinfo.common.vo.user.ListEndowUsersParamVO;
import com.tormeria.sysinfo.common.vo.user.UserOrganQueryReqVO;
import com.tormeria.sysinfo.server.mapper.RoleMapper;
import com.tormeria.sysinfo.server.mapper.UserOrganMapper;
import com.tormeria.sysinfo.server.mapper.UserRoleMapper;
import com.tormeria.sysinfo.server.pojo.entity.RoleEntity;
import com.tormeria.sysinfo.server.pojo.entity.UserOrganEntity;
import com.tormeria.sysinfo.server.pojo.entity.UserRoleEntity;
import com.tormeria.sysinfo.server.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class UserServiceImpl implements UserService {
    @Autowired
    private UserRoleMapper userRoleMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private UserOrganMapper userOrganMapper;

    /**
     * Logger keyed on the runtime class; it records removed bindings, rejected role lists and
     * successful assignments.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Replaces the user's whole role set. The old bindings are deleted first so the new list is
     * not merged with them, and the transaction rolls the delete back if a later step throws or
     * the request is refused.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<Object> endowRole(EndowRoleParamVO param) {
        // Existing rows are read only to decide whether a delete is needed and to log what is
        // removed.
        List<UserRoleEntity> deleteEntities = userRoleMapper.findAllByUserId(param.getUserId());
        if (!deleteEntities.isEmpty()) {
            userRoleMapper.deleteByUserId(param.getUserId());
            logger.info("解除用户和角色绑定关系->{}",JsonUtil.convertObject(deleteEntities));
        }
        List<String> roleIdList = param.getRoleIdList();
        // A null or empty list ends here after the delete, so it clears all of the user's roles
        // and still reports success.
        if (roleIdList==null||roleIdList.isEmpty()) {
            return BaseResponse.success();
        }
        List<RoleEntity> roleEntities= roleMapper.findAllByRoleIdIn(roleIdList);
        // Every requested id must match an existing role. One unknown id rejects the whole request
        // and nothing is inserted; the old bindings are kept.
        if (param.getRoleIdList().size()!=roleEntities.size()) {
            logger.error("要添加的角色数据异常->{}",roleIdList);
            // Returning an error response instead of throwing does not trigger rollbackFor, so the
            // transaction is marked by hand; this is what undoes the delete above.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return BaseResponse.error(IError.DATA_ERROR);
        }
        // One binding row per requested id, all for the same user, written in a single batch call;
        // ids [r1, r2] give two rows.
        List<UserRoleEntity> userRoleEntities = new ArrayList<>();
        for (String roleId : roleIdList) {
            UserRoleEntity entity = new UserRoleEntity();
            entity.setRoleId(roleId);
            entity.setUserId(param.getUserId());
            userRoleEntities.add(entity);
        }
        userRoleMapper.batchSave(userRoleEntities);
        logger.info("给用户设置角色成功->user_id：{}，role_id：{}",param.getUserId(),roleIdList);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<List<EndowRoleInfo>> listEndowUsers(ListEndowUsersParamVO param) {
        List<UserRoleEntity> userRoleEntities= userRoleMapper.findAllByUserId(param.getUserId());
        // With no bindings an empty list is returned and the role table is not queried.
        if (userRoleEntities.isEmpty()) {
            return BaseResponse.success(new ArrayList<>());
        }
        List<String> roleIdList = userRoleEntities.stream().map(UserRoleEntity::getRoleId).collect(Collectors.toList());
        // Result order and membership follow this lookup: a bound id with no matching role row
        // produces no entry.
        List<RoleEntity> roleEntities = roleMapper.findAllByRoleIdIn(roleIdList);
        List<EndowRoleInfo> endowRoleInfoList = new ArrayList<>();
        for (RoleEntity roleEntity : roleEntities) {
            EndowRoleInfo endowRoleInfo = new EndowRoleInfo();
            endowRoleInfo.setRoleId(roleEntity.getRoleId());
            endowRoleInfo.setName(roleEntity.getName());
            endowRoleInfo.setDescription(roleEntity.getDescription());
            endowRoleInfoList.add(endowRoleInfo);
        }
        return BaseResponse.success(endowRoleInfoList);
    }

    @Override
    public BaseResponse<List<String>> listUserOrgans(UserOrganQueryReqVO reqVO) {
        List<UserOrganEntity> userOrganEntityList = userOrganMapper.findAllByUserId(reqVO.getUserId());
        List<String> list = new ArrayList<>();
        // A null or empty result gives an empty list, never null; each row adds its organ id, so
        // repeated rows repeat the id.
        if(userOrganEntityList != null && userOrganEntityList.size() > 0){
            for (UserOrganEntity userOrganEntity : userOrganEntityList) {
                list.add(userOrganEntity.getOrganId());
            }
        }
        return BaseResponse.success(list);
    }

}
