package com.obvadex.common.contract;

/**
 * The ad popup config from the rule service (ttlp-adPopupConfig-prod).
 */
public class PublicConfigBean {

    public boolean popupOpen;
    public int popupIntervalSeconds;
    public int popupMaxTimes;

    @Override
    public String toString() {
        return "PublicConfigBean{popupOpen=" + popupOpen + ", popupIntervalSeconds=" + popupIntervalSeconds
                + ", popupMaxTimes=" + popupMaxTimes + "}";
    }
}
