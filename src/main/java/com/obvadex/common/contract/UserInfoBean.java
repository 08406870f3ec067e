package com.obvadex.common.contract;

public class UserInfoBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
