package com.obvadex.integral.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

/**
 * One page of the integral wall: the try-an-app tasks, the reward-video card and the XianWan
 * entry.
 */
public class IntegralDto {

    public List<DataBean> list;
    public VideoTask videoTask;
    public XWTask xianWan;

    /**
     * A try-an-app task. status: 0 new, 4 installed, 5 opened; receiveStatus 1 when its reward can
     * be claimed. type is the reward kind ("active" or "score"). isVisiable and downProgress are
     * the client's download progress, shown on the button.
     */
    public static class DataBean extends BaseCustomViewModel {
        public int id;
        public String name;
        public String pkg;
        public String icon;
        public String desc;
        public String type;
        public String taskText;
        public String rewardText;
        public String btnText;
        public int status;
        public int receiveStatus;
        public String downloadUrl;
        public String deepLink;
        public String adType;
        public String adId;
        public boolean isDefault;
        public boolean isVisiable;
        public int downProgress;

        public void setDownProgress(int downProgress) {
            this.downProgress = downProgress;
        }
    }

    /** The reward-video card: videos watched today of total, and the wait between two (s). */
    public static class VideoTask {
        public int finishCount;
        public int total;
        public int countdown;
    }

    /** The XianWan offerwall entry. */
    public static class XWTask {
        public boolean isShow;
    }
}
