package com.obvadex.web.preload;

import java.util.List;

/**
 * The web resource list (config "ttlp-webviewResource-prod"): the packages the web pages can load
 * offline.
 */
public class WebResBean {

    private List<WebResListBean> webResList;

    public List<WebResListBean> getWebResList() {
        return webResList;
    }

    /**
     * One package: its key (only), the page urls it serves, its .tar.gz url and that file's md5.
     */
    public static class WebResListBean {
        private String only;
        private List<String> weburl;
        private String gzurl;
        private String md5;

        public String getOnly() {
            return only;
        }

        public List<String> getWeburl() {
            return weburl;
        }

        public String getGzurl() {
            return gzurl;
        }

        public String getMd5() {
            return md5;
        }
    }
}
