/*
 * Carries one visitor's interaction with one article: the article id as a string, the user's
 * integer id, and three string flags for collect, like and share. No constructor is declared, so
 * the default no-arg one applies and every field starts as null until its setter runs.
 */
package com.tormeria.sysinfo.server.pojo.dto;

public class PointLikeDTO{

    /******************************文章信息*********************/
    //文章id
    private String articleId;

    /******************************访客信息*********************/
    //用户的ID
    private Integer uRUserId;

    /******************************收藏信息*********************/
    //用户是否收藏
    private String collectFlag;
    //用户是否点赞信息
    private String likeFlag;
    //用户分享信息
    private String shareFlag;

    public String getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * The accessor names keep the field's lowercase first letter right after get and set.
     */
    public Integer getuRUserId() {
        return uRUserId;
    }

    public void setuRUserId(Integer uRUserId) {
        this.uRUserId = uRUserId;
    }

    @Override
    public String toString() {
        // String fields print quoted and uRUserId prints unquoted, and unset fields print as null.
        return "PointLikeDTO{" +
                "articleId='" + articleId + '\'' +
                ", uRUserId=" + uRUserId +
                ", collectFlag='" + collectFlag + '\'' +
                ", likeFlag='" + likeFlag + '\'' +
                ", shareFlag='" + shareFlag + '\'' +
                '}';
    }
}
