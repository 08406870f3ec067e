/*
 * Data for the CD-key page as an observable data-binding model, with two nested models: the user's
 * diamond account and each exchangeable skin. Most fields have a @Bindable getter and a setter
 * that calls notifyPropertyChanged with its BR id. CDKListAdapter binds SkinListBean rows and
 * passes skinImg to Glide. BR ids are looked up by property name, so the shared names id, ctime
 * and utime use the same id in every bean here.
 */
package com.zalsabex.cdk.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

import java.util.List;

public class CDKPageBean extends BaseCustomViewModel {


    /**
     * 用户可以兑换的最小钻石数
     */
    public int minDiamond;
    /**
     * 是否是新用户
     */
    public boolean newUser;
    /**
     * 通过观看视频获取到的钻石
     */
    public int playVideoReward;

    /**
     * No comment says what reward means; the setter stores any int as it is.
     */
    public int reward;


    /**
     * The list is kept by reference, so only a call to setSkinList notifies bound views; changing
     * elements in place does not.
     */
    public List<SkinListBean> skinList;

    /**
     * 用户的活跃度
     */
    public int userActive;

    public int getUserActive() {
        return userActive;
    }

    public void setUserActive(int userActive) {
        this.userActive = userActive;
    }

    /**
     * This may be null until it is set, and any layout that reads nested fields through it must
     * allow for that.
     */
    public UserDiamondInfoBean userDiamondInfo;

    @Bindable
    public int getMinDiamond() {
        return minDiamond;
    }

    public void setMinDiamond(int minDiamond) {
        this.minDiamond = minDiamond;
        notifyPropertyChanged(BR.minDiamond);

    }

    @Bindable
    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        notifyPropertyChanged(BR.newUser);
    }

    @Bindable
    public int getPlayVideoReward() {
        return playVideoReward;
    }

    public void setPlayVideoReward(int playVideoReward) {
        this.playVideoReward = playVideoReward;
        notifyPropertyChanged(BR.playVideoReward);

    }

    @Bindable
    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
        notifyPropertyChanged(BR.reward);
    }

    @Bindable
    public List<SkinListBean> getSkinList() {
        return skinList;
    }

    public void setSkinList(List<SkinListBean> skinList) {
        this.skinList = skinList;
        notifyPropertyChanged(BR.skinList);
    }

    @Bindable
    public UserDiamondInfoBean getUserDiamondInfo() {
        return userDiamondInfo;
    }

    public void setUserDiamondInfo(UserDiamondInfoBean userDiamondInfo) {
        this.userDiamondInfo = userDiamondInfo;
        notifyPropertyChanged(BR.userDiamondInfo);
    }

    /**
     * The user's diamond account. Each setter notifies only this nested object, not the outer
     * CDKPageBean, so views bound through getUserDiamondInfo() refresh only when the whole object
     * is replaced with setUserDiamondInfo.
     */
    public static class UserDiamondInfoBean extends BaseCustomViewModel {
        public int id;
        public String uid;
        /**
         * currentDiamond and totalDiamond are separate ints; nothing here keeps one no larger than
         * the other.
         */
        public int currentDiamond;
        public int totalDiamond;
        /**
         * ctime and utime are kept as plain strings and are not parsed or checked here.
         */
        public String ctime;
        public String utime;

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);

        }

        @Bindable
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
            notifyPropertyChanged(BR.uid);

        }

        @Bindable
        public int getCurrentDiamond() {
            return currentDiamond;
        }

        public void setCurrentDiamond(int currentDiamond) {
            this.currentDiamond = currentDiamond;
            notifyPropertyChanged(BR.currentDiamond);

        }

        @Bindable
        public int getTotalDiamond() {
            return totalDiamond;
        }

        public void setTotalDiamond(int totalDiamond) {
            this.totalDiamond = totalDiamond;
            notifyPropertyChanged(BR.totalDiamond);

        }

        @Bindable
        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
            notifyPropertyChanged(BR.ctime);

        }

        @Bindable
        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
            notifyPropertyChanged(BR.utime);
        }
    }

    /**
     * One exchangeable skin, bound to one row of CDKListAdapter through binding.setSkinListBean.
     */
    public static class SkinListBean extends BaseCustomViewModel {

        public int id;
        public String skin;
        /**
         * CDKListAdapter passes this to Glide as the load source for the row image.
         */
        public String skinImg;
        public String skinAttributes;
        public int skinExchangeVolume;
        public int skinActive;
        public int weights;
        public String game;
        public int grade;
        public String skinReward;
        /**
         * Stored as it comes; this class does no comparison with minDiamond or the user's balance.
         */
        public int diamond;
        public String ctime;
        public String utime;
        /**
         * Kept as a raw string, like ctime and utime; nothing here reads it or filters on it.
         */
        public String deleteTime;

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getSkin() {
            return skin;
        }

        public void setSkin(String skin) {
            this.skin = skin;
            notifyPropertyChanged(BR.skin);

        }

        @Bindable
        public String getSkinImg() {
            return skinImg;
        }

        public void setSkinImg(String skinImg) {
            this.skinImg = skinImg;
            notifyPropertyChanged(BR.skinImg);

        }

        @Bindable
        public String getSkinAttributes() {
            return skinAttributes;
        }

        public void setSkinAttributes(String skinAttributes) {
            this.skinAttributes = skinAttributes;
            notifyPropertyChanged(BR.skinAttributes);

        }

        @Bindable
        public int getSkinExchangeVolume() {
            return skinExchangeVolume;
        }

        public void setSkinExchangeVolume(int skinExchangeVolume) {
            this.skinExchangeVolume = skinExchangeVolume;
            notifyPropertyChanged(BR.skinExchangeVolume);
        }

        @Bindable
        public int getSkinActive() {
            return skinActive;
        }

        public void setSkinActive(int skinActive) {
            this.skinActive = skinActive;
            notifyPropertyChanged(BR.skinActive);
        }

        @Bindable
        public int getWeights() {
            return weights;
        }

        public void setWeights(int weights) {
            this.weights = weights;
            notifyPropertyChanged(BR.weights);
        }

        @Bindable
        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
            notifyPropertyChanged(BR.game);
        }

        @Bindable
        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
            notifyPropertyChanged(BR.grade);
        }

        @Bindable
        public String getSkinReward() {
            return skinReward;
        }

        public void setSkinReward(String skinReward) {
            this.skinReward = skinReward;
            notifyPropertyChanged(BR.skinReward);
        }

        @Bindable
        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
            notifyPropertyChanged(BR.diamond);

        }

        @Bindable
        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
            notifyPropertyChanged(BR.ctime);

        }

        @Bindable
        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
            notifyPropertyChanged(BR.utime);

        }

        @Bindable
        public String getDeleteTime() {
            return deleteTime;
        }

        /**
         * Notifies BR.deleteTime on this skin object only.
         */
        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
            notifyPropertyChanged(BR.deleteTime);

        }
    }
}
