/*
 * Holds one parsed direct ad: its template id, picture-and-text material in one of two shapes, the
 * click action with its links and download details, and five tracker lists. ZKAdNative's splash
 * takes the first ad whose template is not 14 and reads its text from zkCommonBean, or else from
 * zkInformationGBean. Its click and impression lists are passed to TrackUtils.track.
 */
package com.obvadex.zkad.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One direct ad as the ZK ad server hands it out: its template (1, 3 picture with text; 2 information
 * feed with several pictures; 14 video), the click action (1 landing page or deeplink, 2 download,
 * 3 deeplink, 4 browser, 7 dialer) with its links, and the trackers called on exposure, click and
 * download.
 */
public class ZKAdBean {

    /**
     * Template 14 is the one value the splash loader skips; any other value is taken as a picture
     * ad there.
     */
    private int direct_template_id;
    /**
     * The splash reads this material first and falls back to zkInformationGBean only when it is
     * null. With both null, the splash shows the "Ad" placeholder title and an empty description.
     */
    private ZkCommonBean zkCommonBean;
    private ZkInformationGBean zkInformationGBean;
    /**
     * The tracker lists start empty, so an ad with no trackers still yields a list to iterate.
     * Only a setter given null makes them null.
     */
    private ArrayList<String> imp_trackers = new ArrayList<>();
    /**
     * These fields are declared ArrayList and set only through ArrayList parameters, so the List a
     * getter returns can be cast back to ArrayList, as ZKAdNative does for TrackUtils.track.
     */
    private ArrayList<String> click_trackers = new ArrayList<>();
    private int action;
    private String target_url;
    private String deeplink_url;
    private String app_store_link;
    private String app_store_link_pro;
    private int download_tip;
    private String download_file_name;
    private String download_app_bundle;
    private String download_app_md5;
    private ArrayList<String> download_start_trackers = new ArrayList<>();
    private ArrayList<String> download_end_trackers = new ArrayList<>();

    public int getDirect_template_id() {
        return direct_template_id;
    }

    /**
     * No range check is made: any int is stored, and only 14 changes what the splash does.
     */
    public void setDirect_template_id(int direct_template_id) {
        this.direct_template_id = direct_template_id;
    }

    public ZkCommonBean getZkCommonBean() {
        return zkCommonBean;
    }

    public void setZkCommonBean(ZkCommonBean zkCommonBean) {
        this.zkCommonBean = zkCommonBean;
    }

    public ZkInformationGBean getZkInformationGBean() {
        return zkInformationGBean;
    }

    public void setZkInformationGBean(ZkInformationGBean zkInformationGBean) {
        this.zkInformationGBean = zkInformationGBean;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes the bean's trackers.
     */
    public List<String> getImp_trackers() {
        return imp_trackers;
    }

    public void setImp_trackers(ArrayList<String> imp_trackers) {
        this.imp_trackers = imp_trackers;
    }

    public List<String> getClick_trackers() {
        return click_trackers;
    }

    public void setClick_trackers(ArrayList<String> click_trackers) {
        this.click_trackers = click_trackers;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public String getDeeplink_url() {
        return deeplink_url;
    }

    public void setDeeplink_url(String deeplink_url) {
        this.deeplink_url = deeplink_url;
    }

    public String getApp_store_link() {
        return app_store_link;
    }

    public void setApp_store_link(String app_store_link) {
        this.app_store_link = app_store_link;
    }

    public String getApp_store_link_pro() {
        return app_store_link_pro;
    }

    public void setApp_store_link_pro(String app_store_link_pro) {
        this.app_store_link_pro = app_store_link_pro;
    }

    public int getDownload_tip() {
        return download_tip;
    }

    public void setDownload_tip(int download_tip) {
        this.download_tip = download_tip;
    }

    public String getDownload_file_name() {
        return download_file_name;
    }

    public void setDownload_file_name(String download_file_name) {
        this.download_file_name = download_file_name;
    }

    public String getDownload_app_bundle() {
        return download_app_bundle;
    }

    public void setDownload_app_bundle(String download_app_bundle) {
        this.download_app_bundle = download_app_bundle;
    }

    public String getDownload_app_md5() {
        return download_app_md5;
    }

    public void setDownload_app_md5(String download_app_md5) {
        this.download_app_md5 = download_app_md5;
    }

    public List<String> getDownload_start_trackers() {
        return download_start_trackers;
    }

    public void setDownload_start_trackers(ArrayList<String> download_start_trackers) {
        this.download_start_trackers = download_start_trackers;
    }

    public List<String> getDownload_end_trackers() {
        return download_end_trackers;
    }

    public void setDownload_end_trackers(ArrayList<String> download_end_trackers) {
        this.download_end_trackers = download_end_trackers;
    }

    /** Material of templates 1 and 3: one picture with title and description. */
    public static class ZkCommonBean {
        /**
         * Any of these fields may stay null; the splash turns a null or empty title into "Ad".
         */
        private String title;
        private String description;
        private String image_url;
        private String logo_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }
    }

    /** Material of template 2 (information feed): several pictures with title and description. */
    public static class ZkInformationGBean {
        /**
         * The splash reads only the title and description from this material; image_urls and
         * logo_url are not used there.
         */
        private String title;
        private String description;
        /**
         * Starts empty like the tracker lists, but its setter takes any List, so unlike those
         * lists it cannot be assumed to be an ArrayList.
         */
        private List<String> image_urls = new ArrayList<>();
        private String logo_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImage_urls() {
            // Returns the stored list itself, so callers that add or remove pictures change the
            // bean.
            return image_urls;
        }

        public void setImage_urls(List<String> image_urls) {
            this.image_urls = image_urls;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }
    }
}
