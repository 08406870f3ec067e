package com.obvadex.common.contract;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.priteren.daemon.core.BR;

/**
 * The signed-in user. Observable: the mine page binds its name and head image, and MineFragment
 * saves and restores every field through the Bundle.
 */
public class UserInfoBean extends BaseCustomViewModel {

    private String id;
    private boolean isNew;
    private String userName;
    private String wechat;
    private String headImg;
    private String gender;
    private String birthday;
    private String token;
    private String thirdPartyId;
    private String mobile;
    private String inviteCode;
    private boolean invited;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(BR.headImg);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    /**
     * Signed in: the user has an id.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(id);
    }

    /**
     * Whether the head image is there to show. The mine page shows headImg when this is true and
     * its default logo otherwise, so despite the name it is true for a non-empty head image.
     */
    public boolean isHeadImageNull() {
        return !TextUtils.isEmpty(headImg);
    }
}
