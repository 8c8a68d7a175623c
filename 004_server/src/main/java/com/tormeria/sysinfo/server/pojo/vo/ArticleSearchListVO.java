package com.tormeria.sysinfo.server.pojo.vo;

/**
 * 帮助中心文章搜索结果项
 */
public class ArticleSearchListVO {
}
