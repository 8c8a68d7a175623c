/*
 * Carries a list of article ids in the single field articleId; the list is stored and returned as
 * the same reference and stays null if not set.
 */
package com.tormeria.sysinfo.server.pojo.dto;

import java.util.List;

public class ArticleIdDTO {
    private List<Integer> articleId;

    public List<Integer> getArticleId() {
        return articleId;
    }

    public void setArticleId(List<Integer> articleId) {
        this.articleId = articleId;
    }

    @Override
    public String toString() {
        return "ArticleIdDTO{" +
                "articleId=" + articleId +
                '}';
    }
}
