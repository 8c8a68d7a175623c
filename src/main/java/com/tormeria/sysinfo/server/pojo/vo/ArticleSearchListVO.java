/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package com.tormeria.sysinfo.server.pojo.vo;

public class ArticleSearchListVO {
}
