/*
 * Base bean holding common record fields: an integer id, creation and update times, and a remark.
 * Subclasses inherit these fields and the Serializable marker. All fields are object types, so
 * each one is null until it is set.
 */
package com.tormeria.sysinfo.server.pojo.entity;

import java.io.Serializable;
import java.util.Date;

public class BaseEntity implements Serializable {
    private Integer xId;
    private Date xCreateTime;
    private Date xUpdateTime;
    private String xRemark;

    /**
     * The accessors keep the lowercase x directly after get and set.
     */
    public Integer getxId() {
        return xId;
    }

    public void setxId(Integer xId) {
        this.xId = xId;
    }

    public Date getxCreateTime() {
        return xCreateTime;
    }

    public void setxCreateTime(Date xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    public Date getxUpdateTime() {
        return xUpdateTime;
    }

    public void setxUpdateTime(Date xUpdateTime) {
        this.xUpdateTime = xUpdateTime;
    }

    public String getxRemark() {
        return xRemark;
    }

    public void setxRemark(String xRemark) {
        this.xRemark = xRemark;
    }
}
