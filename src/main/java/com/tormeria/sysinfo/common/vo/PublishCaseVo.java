/*
 * Carries page size and number plus a fuzzy title match and a publish-date filter for querying
 * published cases; Lombok's @Data generates the accessors.
 */
package com.tormeria.sysinfo.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class PublishCaseVo {

    private Integer pageSize;

    private Integer pageNum;

    @ApiModelProperty(value="模糊查询的标题")
    private String likeTitle;

    @ApiModelProperty(value="筛选的发布时间，格式：YYYY-MM-dd")
    private String queryDate;


}
