/*
 * Wraps a single int status read from the like response, with no other data.
 */
package com.zalsabex.mall.bean;

/**
 * 收藏结果: status 0 success, 1 failure.
 */
public class LikeBean {

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
