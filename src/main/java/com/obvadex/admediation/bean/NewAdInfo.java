package com.obvadex.admediation.bean;

import java.util.List;

/**
 * The ad server's ad list for one position (parsed with Gson by AdCacheUtils.parseNewAdInfo): the
 * sources to try, in order. Each entry names its network (ad_from) and that network's ids.
 */
public class NewAdInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** Network: 0 direct (ZK), 1 Baidu, 3 Pangle, 5 GDT, 7 iFlytek, 11/12/17 ADSDK, 15 JD, 16 Kuaishou, 18 Sigmob, 19 Mintegral. */
        private int ad_from;
        private String aid;
        private String price;
        private String extra_info;
        private int download_tip;
        /** How many sources a splash tries at once (the first entry's value counts). */
        private int parallel;
        private UnionInfo unionInfo;

        public int getAd_from() {
            return ad_from;
        }

        public String getAid() {
            return aid;
        }

        public String getPrice() {
            return price;
        }

        public String getExtra_info() {
            return extra_info;
        }

        public int getDownload_tip() {
            return download_tip;
        }

        public int getParallel() {
            return parallel;
        }

        public UnionInfo getUnionInfo() {
            return unionInfo;
        }
    }

    /** The network's own ids for this source. */
    public static class UnionInfo {
        private String appId;
        private String positionId;
        private String appKey;
        /** Interstitial: 0 template render, else self render. */
        private int renderVersion;

        public String getAppId() {
            return appId;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getAppKey() {
            return appKey;
        }

        public int getRenderVersion() {
            return renderVersion;
        }
    }
}
