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


}
