/*
 * Carries a request for one article's details: the article id as a String and a related user id as
 * an int that stays 0 when not set.
 */
package com.tormeria.sysinfo.server.pojo.dto;

/**
 * 查询文章详情请求参数
 */
public class ArticleDetailDTO {

    /**
     * 文章文章ID
     */
    private String articleId;
    /**
     * 关联的用户ID
     */
    private int relatedUserId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getRelatedUserId() {
        return relatedUserId;
    }

    public void setRelatedUserId(int relatedUserId) {
        this.relatedUserId = relatedUserId;
    }

    /**
     * Quotes the id but not the user number, for example articleId='12', relatedUserId=0.
     */
    @Override
    public String toString() {
        return "ArticleDetailDTO{" +
                "articleId='" + articleId + '\'' +
                ", relatedUserId=" + relatedUserId +
                '}';
    }

}
