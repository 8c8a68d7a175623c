package com.tormeria.sysinfo.common.vo;

import lombok.Data;

/**
 * @Description 产品版本条件查询
 */
@Data
public class ProductVersionQuery {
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
