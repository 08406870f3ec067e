/*
 * Holds one page of skins as parsed from the server, plus two flags the client writes to say how
 * the page is shown. Each DataBean is a row item. Only three of its setters, for status, favorite
 * and schedulePercentage, call notifyPropertyChanged with the matching BR id, so a bound row
 * refreshes when one of those three changes. Every other setter only stores the value.
 */
package com.zalsabex.mall.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

import java.util.List;

/**
 * A page of skins (getSkinsByGame or getFavoriteList), with the two refresh flags the client sets.
 */
public class GameSkinListBean {

    /**
     * Null when the response held no list; the bean does not replace it with an empty one.
     */
    public List<DataBean> data;
    public boolean refresh;
    public boolean refreshAMatcher;

    /**
     * Returns the bean's own list, not a copy, so edits made through it change this page.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefreshAMatcher() {
        return refreshAMatcher;
    }

    public void setRefreshAMatcher(boolean refreshAMatcher) {
        this.refreshAMatcher = refreshAMatcher;
    }

    /**
     * 一个皮肤. Changes of its status, favourite mark and progress are told to the rows that show it.
     */
    public static class DataBean extends BaseCustomViewModel {

        public int id;
        public String skin;
        /**
         * 兑换所需金币, a numeric string
         */
        public String skinReward;
        /**
         * 0 获取金币, 1 and 3 立即兑换, 2 已兑换
         */
        public int status;
        public String ctime;
        public int day;
        public String deleteTime;
        /**
         * 1 when the user likes the skin
         */
        public int favorite;
        public String game;
        public String packageName;
        public int grade;
        /**
         * adapter position, set by the client
         */
        public int position;
        /**
         * progress percentage, set by the client
         */
        public int schedulePercentage;
        /**
         * 兑换所需活跃度
         */
        public int skinActive;
        public int sessionId;
        public int weights;
        public String skinImg;
        public String skinSmallImg;
        public String skinAttributes;
        public String utime;
        public int skinExchangeVolume;

        public int getId() {
            return id;
        }

        /**
         * Setters other than status, favorite and schedulePercentage notify nobody, so changing
         * id, skin or an image url after a row is bound leaves the row showing the old value until
         * it is bound again.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getSkin() {
            return skin;
        }

        public void setSkin(String skin) {
            this.skin = skin;
        }

        /**
         * Returned as stored; a caller comparing it with a coin balance must parse it, and a null
         * or non-numeric string is not checked here.
         */
        public String getSkinReward() {
            return skinReward;
        }

        public void setSkinReward(String skinReward) {
            this.skinReward = skinReward;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            // Fires even when the new value equals the old one, so setting the same status still
            // triggers a rebind.
            notifyPropertyChanged(BR.status);
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        @Bindable
        public int getFavorite() {
            return favorite;
        }

        /**
         * Same pattern as status: toggling favorite from 1 to 0 stores 0 and fires BR.favorite at
         * once, redrawing any view bound to it.
         */
        public void setFavorite(int favorite) {
            this.favorite = favorite;
            notifyPropertyChanged(BR.favorite);
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Bindable
        public int getSchedulePercentage() {
            return schedulePercentage;
        }

        /**
         * For example, setSchedulePercentage(75) stores 75 and fires BR.schedulePercentage; there
         * is no clamp, so 130 or -5 are passed on as given.
         */
        public void setSchedulePercentage(int schedulePercentage) {
            this.schedulePercentage = schedulePercentage;
            notifyPropertyChanged(BR.schedulePercentage);
        }

        public int getSkinActive() {
            return skinActive;
        }

        public void setSkinActive(int skinActive) {
            this.skinActive = skinActive;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getWeights() {
            return weights;
        }

        public void setWeights(int weights) {
            this.weights = weights;
        }

        public String getSkinImg() {
            return skinImg;
        }

        public void setSkinImg(String skinImg) {
            this.skinImg = skinImg;
        }

        public String getSkinSmallImg() {
            return skinSmallImg;
        }

        public void setSkinSmallImg(String skinSmallImg) {
            this.skinSmallImg = skinSmallImg;
        }

        public String getSkinAttributes() {
            return skinAttributes;
        }

        public void setSkinAttributes(String skinAttributes) {
            this.skinAttributes = skinAttributes;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public int getSkinExchangeVolume() {
            return skinExchangeVolume;
        }

        public void setSkinExchangeVolume(int skinExchangeVolume) {
            this.skinExchangeVolume = skinExchangeVolume;
        }
    }
}
