/*
 * Holds the welfare page's data as an observable model. Each setter stores its value and then
 * calls notifyPropertyChanged with the matching BR id, so a data-binding layout that reads the
 * @Bindable getter redraws just that property. The nested ActionListBean works the same way for
 * each star, and actionList holds those stars in list order. Writing a public field directly skips
 * the notification, so bound views update only through the setters.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

import java.util.List;

/**
 * Answer of getAction, bound to the welfare page: the user's active points, the action stars
 * (pieces One to Seven) and the app-use-time action.
 */
public class WelfareBean extends BaseCustomViewModel {

    /**
     * Replacing the list notifies BR.actionList, but changing a field of one star inside it
     * notifies only that star's own BR ids.
     */
    public List<ActionListBean> actionList;
    public int userActive;
    public int appUseTime;
    /**
     * Read through isHasAppUserTimeAction, the boolean getter form data binding expects for a
     * property named hasAppUserTimeAction.
     */
    public boolean hasAppUserTimeAction;

    @Bindable
    public List<ActionListBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<ActionListBean> actionList) {
        this.actionList = actionList;
        notifyPropertyChanged(BR.actionList);
    }

    @Bindable
    public int getUserActive() {
        return userActive;
    }

    public void setUserActive(int userActive) {
        this.userActive = userActive;
        notifyPropertyChanged(BR.userActive);
    }

    @Bindable
    public int getAppUseTime() {
        return appUseTime;
    }

    public void setAppUseTime(int appUseTime) {
        this.appUseTime = appUseTime;
        notifyPropertyChanged(BR.appUseTime);
    }

    @Bindable
    public boolean isHasAppUserTimeAction() {
        return hasAppUserTimeAction;
    }

    public void setHasAppUserTimeAction(boolean hasAppUserTimeAction) {
        this.hasAppUserTimeAction = hasAppUserTimeAction;
        notifyPropertyChanged(BR.hasAppUserTimeAction);
    }

    /**
     * One action star: when available its active points can be claimed; otherwise type says where
     * the action is done and text is the hint toast. index is the star's position on the page.
     */
    public static class ActionListBean extends BaseCustomViewModel {

        public int id;
        public int type;
        public int index;
        public int active;
        public boolean available;
        public String name;
        public String text;

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        @Bindable
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
            notifyPropertyChanged(BR.index);
        }

        @Bindable
        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
            notifyPropertyChanged(BR.active);
        }

        @Bindable
        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
            notifyPropertyChanged(BR.available);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
