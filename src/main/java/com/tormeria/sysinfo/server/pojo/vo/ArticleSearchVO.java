/*
 * Wraps one search response as a list of result items plus a count. count is set independently of
 * vos, and nothing here keeps it equal to vos.size().
 */
package com.tormeria.sysinfo.server.pojo.vo;

import java.util.List;

public class ArticleSearchVO {

    private long count;
    private List<ArticleSearchListVO> vos;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public List<ArticleSearchListVO> getVos() {
        return vos;
    }

    public void setVos(List<ArticleSearchListVO> vos) {
        this.vos = vos;
    }

    @Override
    public String toString() {
        return "ArticleSearchResp [count=" + count + ", vos=" + vos + "]";
    }

}
