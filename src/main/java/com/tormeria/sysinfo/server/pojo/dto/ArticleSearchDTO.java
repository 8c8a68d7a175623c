/*
 * Carries an article search request with Bean Validation rules and Swagger descriptions. The rules
 * take effect only when a caller validates the object, for example through @Valid.
 */
package com.tormeria.sysinfo.server.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 帮助中心文章搜索，请求对象
 *
 */
@ApiModel("帮助中心文章搜索请求对象")
public class ArticleSearchDTO {

    @ApiModelProperty(value = "关键字查询：标题、作者名称")
    private String keyWord;

    @ApiModelProperty(value = "文章栏目")
    @NotBlank(message = "文章栏目类别不能为空")
    private String moduleCode;

    /**
     * Primitive int, so a request that leaves out the class id binds it as 0.
     */
    @ApiModelProperty(value = "文章分类ID")
    private int classID;

    @ApiModelProperty(value = "单页显示内容最多的条数")
    @NotNull(message ="单页显示内容最多的条数不能为空" )
    @Min(value = 1,message = "单页显示内容最多的条数最少显示一条")
    private Integer pageSize;

    /**
     * The same pairing applies here: pages start at 1, so 0 or a missing page number fails
     * validation.
     */
    @ApiModelProperty(value = "当前页数")
    @NotNull(message = "当前页不能为空")
    @Min(value = 1,message = "当前页数最少为1")
    private Integer pageNum;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The text is labelled ArticleSearchReq instead of the class name, so searches through the
     * logs must use that label.
     */
    @Override
    public String toString() {
        return "ArticleSearchReq [keyWord=" + keyWord + ", moduleCode=" + moduleCode + ", classID=" + classID
                + ", pageSize=" + pageSize + ", pageNum=" + pageNum + "]";
    }
}
