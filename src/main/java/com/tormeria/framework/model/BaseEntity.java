/*
 * Lombok data class giving subclasses a Long id and creation and update times.
 */
package com.tormeria.framework.model;

import lombok.Data;

import java.util.Date;

/**
 * 实体基类
 */
@Data
public class BaseEntity {

    private Long id;

    private Date createTime;

    private Date updateTime;
}
