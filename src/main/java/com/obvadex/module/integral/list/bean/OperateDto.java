package com.obvadex.module.integral.list.bean;

/**
 * A deep task just taken.
 */
public class OperateDto {
    public int taskId;
}
