/*
 * Pairs a module code string with the date of an operation on that module, as a plain bean that is
 * created empty and filled through setters.
 */
package com.tormeria.sysinfo.server.pojo.dto;

import java.util.Date;

/**
 * 模块模型
 */
public class MoudleRecordDTO {
    //模块唯一编号
    private String moduleCode;

    //对应模块的操作时间
    private Date recordDate;

    public MoudleRecordDTO(){

    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public Date getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Date recordDate) {
        this.recordDate = recordDate;
    }
}
