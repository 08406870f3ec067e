package com.qq.e.comm.util;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's answer to "may this loaded video be shown".
 */
public enum VideoAdValidity {
    VALID, OVERDUE, SHOWED, NONE_CACHE
}
