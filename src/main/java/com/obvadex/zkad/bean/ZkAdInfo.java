package com.obvadex.zkad.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ZK ad server's answer to one request: the ads it fills.
 */
public class ZkAdInfo {

    private List<ZKAdBean> data = new ArrayList<>();

    public List<ZKAdBean> getData() {
        return data;
    }

    public void setData(List<ZKAdBean> data) {
        this.data = data;
    }
}
