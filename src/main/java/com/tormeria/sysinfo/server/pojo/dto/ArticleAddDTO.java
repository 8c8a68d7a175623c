/*
 * Carries an article-add request and describes each field for Swagger through @ApiModelProperty;
 * these annotations only document the API and check nothing at runtime. Field initialisers give
 * defaults that hold when a request leaves a field out: topicId 0, toTop 0, status "0", showClass
 * 1 and showPicture 1. Apart from these defaults it is a plain getter-and-setter bean with the
 * same fields and toString layout as AddIfomDTO.
 */
package com.tormeria.sysinfo.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class ArticleAddDTO {
    /**
     * Several column codes may be sent; the list is stored and returned as the same reference.
     */
    @ApiModelProperty("栏目Code")
    private List<String> columnCode;
    @ApiModelProperty("")
    private String moduleCode;
    @ApiModelProperty("分类编号")
    private String classNum;
    /**
     * Only the three documented values have a meaning, but any Integer, including null, is
     * accepted here. The fixed-area case, value 3, pairs with spreadId and spreadUrl, as their
     * descriptions show.
     */
    @ApiModelProperty("1普通列表  2普通推广区  3固定推广区")
    private Integer sectionId;
    @ApiModelProperty("固定推广区ID")
    private Integer spreadId;
    /**
     * Defaults to 0 when the request omits the field. An explicit null in the request replaces the
     * default, because the setter stores whatever it is given.
     */
    @ApiModelProperty("所属专题ID   V4.3.0 预留字段")
    private Integer topicId = 0;
    @ApiModelProperty("内容来源")
    private String source;
    @ApiModelProperty("来源logo")
    private String sourceLogo;
    /**
     * The 0/1 flag defaults to 0, so an article is not pinned unless the request sends 1.
     */
    @ApiModelProperty("是否置顶  1是  0否  默认为0")
    private Integer toTop = 0;
    /**
     * Although the flag means 1 or 0, it is a String that defaults to "0", so comparisons must use
     * "1" and "0" as text.
     */
    @ApiModelProperty("是否推送  1是  0否")
    private String status  = "0";
    @ApiModelProperty("发布时间")
    private Date publishDate;
    /**
     * Both display flags, this one and showPicture, default to 1, so class labels and pictures
     * show unless a request sends 0.
     */
    @ApiModelProperty("是否显示分类标签   1是 0否   默认为1")
    private Integer showClass = 1;
    @ApiModelProperty("配图URL")
    private String picture;
    @ApiModelProperty("文内是否显示配图   1是 0否 默认为1")
    private Integer showPicture = 1;
    @ApiModelProperty("固定推广区URL")
    private String spreadUrl;
    /**
     * Primitive int: it defaults to 0 and cannot hold null, so an absent id reads as 0.
     */
    @ApiModelProperty("")
    private int articleId;
    @ApiModelProperty("")
    private Integer docId;
    @ApiModelProperty("作者姓名")
    private String docName;
    @ApiModelProperty("")
    private String docNum;
    @ApiModelProperty("标题")
    private String title;
    /**
     * Holds the whole body text, which toString prints in full.
     */
    @ApiModelProperty("")
    private String content;
    @ApiModelProperty("分类ID")
    private Integer classId;
    @ApiModelProperty("分类名")
    private String typeName;
    @ApiModelProperty("转发描述")
    private String transDesc;
    @ApiModelProperty("转发图片")
    private String transPoster;
    @ApiModelProperty("简介")
    private String intro;
    @ApiModelProperty("关键字")
    private String keyword;
    /**
     * The id list has no description; it is kept as the reference passed in and stays null if not
     * sent.
     */
    @ApiModelProperty("")
    private List<Integer> adverIds;

    public List<String> getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(List<String> columnCode) {
        this.columnCode = columnCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getSpreadId() {
        return spreadId;
    }

    public void setSpreadId(Integer spreadId) {
        this.spreadId = spreadId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceLogo() {
        return sourceLogo;
    }

    public void setSourceLogo(String sourceLogo) {
        this.sourceLogo = sourceLogo;
    }

    public Integer getToTop() {
        return toTop;
    }

    public void setToTop(Integer toTop) {
        this.toTop = toTop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public Integer getShowClass() {
        return showClass;
    }

    public void setShowClass(Integer showClass) {
        this.showClass = showClass;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getShowPicture() {
        return showPicture;
    }

    public void setShowPicture(Integer showPicture) {
        this.showPicture = showPicture;
    }

    public String getSpreadUrl() {
        return spreadUrl;
    }

    public void setSpreadUrl(String spreadUrl) {
        this.spreadUrl = spreadUrl;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public Integer getDocId() {
        return docId;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTransDesc() {
        return transDesc;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public String getTransPoster() {
        return transPoster;
    }

    public void setTransPoster(String transPoster) {
        this.transPoster = transPoster;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<Integer> getAdverIds() {
        return adverIds;
    }

    public void setAdverIds(List<Integer> adverIds) {
        this.adverIds = adverIds;
    }

    /**
     * Prints every field in declaration order, with string values quoted. With only the defaults
     * set, the output includes topicId=0, toTop=0, status='0', showClass=1, showPicture=1 and
     * articleId=0, while unset objects print as null.
     */
    @Override
    public String toString() {
        return "ArticleAddDTO{" +
                "columnCode=" + columnCode +
                ", moduleCode='" + moduleCode + '\'' +
                ", classNum='" + classNum + '\'' +
                ", sectionId=" + sectionId +
                ", spreadId=" + spreadId +
                ", topicId=" + topicId +
                ", source='" + source + '\'' +
                ", sourceLogo='" + sourceLogo + '\'' +
                ", toTop=" + toTop +
                ", status='" + status + '\'' +
                ", publishDate=" + publishDate +
                ", showClass=" + showClass +
                ", picture='" + picture + '\'' +
                ", showPicture=" + showPicture +
                ", spreadUrl='" + spreadUrl + '\'' +
                ", articleId=" + articleId +
                ", docId=" + docId +
                ", docName='" + docName + '\'' +
                ", docNum='" + docNum + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", classId=" + classId +
                ", typeName='" + typeName + '\'' +
                ", transDesc='" + transDesc + '\'' +
                ", transPoster='" + transPoster + '\'' +
                ", intro='" + intro + '\'' +
                ", keyword='" + keyword + '\'' +
                ", adverIds=" + adverIds +
                '}';
    }
}
