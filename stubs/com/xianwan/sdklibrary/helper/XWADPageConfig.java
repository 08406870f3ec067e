package com.xianwan.sdklibrary.helper;

/**
 * Stand-in for the XianWan offerwall SDK's page config (not served), under the SDK's obfuscated
 * member names that the app calls: the builder b_2 keeps what the app sets.
 */
public class XWADPageConfig {

    public String userId;
    public int pageType;
    public String titleBgColor;
    public int backIcon;
    public String title;
    public String titleColor;
    public String channel;

    public static class b_2 {
        private final XWADPageConfig config = new XWADPageConfig();

        public b_2(String userId) {
            config.userId = userId;
        }

        public b_2 b(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public b_2 a(String titleBgColor) {
            config.titleBgColor = titleBgColor;
            return this;
        }

        public b_2 a(int backIcon) {
            config.backIcon = backIcon;
            return this;
        }

        public b_2 b(String title) {
            config.title = title;
            return this;
        }

        public b_2 c(String titleColor) {
            config.titleColor = titleColor;
            return this;
        }

        public b_2 d(String channel) {
            config.channel = channel;
            return this;
        }

        public XWADPageConfig a() {
            return config;
        }
    }
}
