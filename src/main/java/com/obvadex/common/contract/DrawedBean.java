package com.obvadex.common.contract;

/**
 * The ad set-up of one page: whether the page shows an ad, and of which type (1 a template feed
 * ad, any other a custom-rendered feed ad).
 */
public class DrawedBean {

    public boolean display;
    public int type;

    public DrawedBean(boolean display, int type) {
        this.display = display;
        this.type = type;
    }

    public boolean isDisplay() {
        return display;
    }

    public int getType() {
        return type;
    }
}
