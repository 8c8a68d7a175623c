package com.tormeria.sysinfo.server.common;

/**
 * 常用常量
 *
 */
public class CommonConstant {

  /**
   * 启用的数据 仍然有效的数据
   */
   public final static Integer VALID_STATUS = 1;

   /**
    * 不再使用的数据
    */
   public final static Integer INVALID_STATUS = -1;

   /**
    * 帮助中心问题分类所属的基础字典类型
    */
   public final static Integer HELP_CENTER_TYPE_CODE = 10;

   /**
    * 超级管理员的账号类型
    */
   public final static String WEB_SUPER_MANAGER_ACCOUNT_TYPE = "1";

}
