/*
 * Process-wide holder with one eagerly made instance: the field is null until the first set, and
 * each later set replaces the earlier value.
 */
package com.obvadex.common.contract;

/**
 * Holds the ad popup config once loaded.
 */
public class PublicHelp {

    private static final PublicHelp INSTANCE = new PublicHelp();

    private PublicConfigBean publicConfigBean;

    public static PublicHelp getInstance() {
        return INSTANCE;
    }

    public void setPublicConfigBean(PublicConfigBean publicConfigBean) {
        this.publicConfigBean = publicConfigBean;
    }
}
