/*
 * Link row holding a userId and an organId, both Strings, with plain getters and setters and no
 * object references.
 */
package com.tormeria.sysinfo.server.pojo.entity;

/**
 * 用户机构关联
 */
public class UserOrganEntity extends BaseEntity {

    private String userId;

    private String organId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }
}
