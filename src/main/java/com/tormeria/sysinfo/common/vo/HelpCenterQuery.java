package com.tormeria.sysinfo.common.vo;

import lombok.Data;

/**
 * @Description 帮助中心查询条件
 */
@Data
public class HelpCenterQuery {
    /**
     *@Description 日期
     */
    private String queryDate;
    /**
     *@Description 文档名称
     */
    private String likeTitle;
    /**
     *@Description 类型Code
     */
    private Integer typeCode;
    /**
     *@Description 每页条数
     */
    private Integer pageSize;
    /**
     *@Description 页码
     */
    private Integer pageNum;
}
