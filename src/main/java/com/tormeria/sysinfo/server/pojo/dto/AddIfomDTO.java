/*
 * Carries the fields of an article being added or edited: target columns and module,
 * classification, promotion slot, display flags, author, text and a list of related ids. It is a
 * plain bean with a no-argument constructor and one getter and setter per field, so a request
 * binder can create it and fill it. Unlike ArticleAddDTO it sets no field defaults, so any value a
 * request omits stays null, or 0 for articleId.
 */
package com.tormeria.sysinfo.server.pojo.dto;

import java.util.Date;
import java.util.List;

public class AddIfomDTO {
    /**
     * Several column codes may be given at once; the setter stores the list as passed and the
     * getter returns that same reference, so later changes to the list show up here.
     */
    private List<String> columnCode;
    private String moduleCode;
    private String classNum;
    /**
     * Wrapper Integer fields such as this one stay null until set, so callers must check for null
     * before unboxing them.
     */
    private Integer sectionId;
    private Integer spreadId;
    private Integer topicId;
    private String source;
    private String sourceLogo;
    private Integer toTop;
    private String status;
    /**
     * java.util.Date is mutable and is held and returned as the same object, so changing it after
     * the set also changes this DTO.
     */
    private Date publishDate;
    private Integer showClass;
    private String picture;
    private Integer showPicture;
    private String spreadUrl;
    /**
     * The only primitive field: it defaults to 0 and can never be null, so an unset id cannot be
     * told apart from an explicit 0.
     */
    private int articleId;
    private Integer docId;
    private String docName;
    private String docNum;
    private String title;
    /**
     * Holds the whole body text, which toString prints in full, so the string it builds grows with
     * the article body.
     */
    private String content;
    private Integer classId;
    private String typeName;
    private String transDesc;
    private String transPoster;
    private String intro;
    private String keyword;
    /**
     * The id list is kept as the same reference the setter receives and stays null if never set.
     */
    private List<Integer> adverIds;

    /**
     * Frameworks that create the bean first and then call setters need this constructor; it leaves
     * every field at its Java default.
     */
    public AddIfomDTO() {
    }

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
     * Builds a one-line dump of every field in declaration order. Strings are quoted, lists and
     * dates use their own toString, and a null field prints as null. For example, with only title
     * set to News, the output contains title='News', docId=null and articleId=0.
     */
    @Override
    public String toString() {
        return "AddIfomDTO{" +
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
