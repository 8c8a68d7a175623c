/*
 * Carries an article's integer id together with a sold-status string. It is created empty and
 * filled through setters, and nothing here limits which status values are allowed.
 */
package com.tormeria.sysinfo.server.pojo.dto;

/**
 * 文章售出状态DTO
 */
public class ArticleSoldDTO {
    //文章ID
    private int articleId;

    //文章状态
    private String soldStatus;

    public ArticleSoldDTO(){

    }

    public int getArticleId(){
        return articleId;
    }

    public void setArticleId(int articleId){
        this.articleId = articleId;
    }

    public String getSoldStatus(){
        return soldStatus;
    }

    public void setSoldStatus(String soldStatus){
        this.soldStatus = soldStatus;
    }

    @Override
    public String toString() {
        // Quotes soldStatus but not the numeric id, and a null status prints as null.
        return "ArticleSoldDTO{" +
                "articleId=" + articleId +
                ", soldStatus='" + soldStatus + '\'' +
                '}';
    }
}
