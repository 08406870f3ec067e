package com.zalsabex.mall.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

/**
 * panicbuy 的结果, shown as the header row of the mall list. status tells whether a session exists;
 * countdownTime is the text the client writes while counting down; the head row shows each change.
 */
public class PanicBuyBean extends BaseCustomViewModel {

    public boolean status;
    public String activityUrl;
    public CurrentSessionInfoBean currentSessionInfo;
    /**
     * 倒计时文字, set by the client
     */
    public String countdownTime;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public CurrentSessionInfoBean getCurrentSessionInfo() {
        return currentSessionInfo;
    }

    public void setCurrentSessionInfo(CurrentSessionInfoBean currentSessionInfo) {
        this.currentSessionInfo = currentSessionInfo;
    }

    @Bindable
    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
        notifyPropertyChanged(BR.countdownTime);
    }

    /**
     * 当前场次: status 1 running, 2 upcoming; startTime and endTime as "yyyy-MM-dd HH:mm:ss".
     */
    public static class CurrentSessionInfoBean {

        public int status;
        public String startTime;
        public String endTime;
        public String session;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSession() {
            return session;
        }

        public void setSession(String session) {
            this.session = session;
        }
    }
}
