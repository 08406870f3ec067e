/*
 * Observable bean describing a reward skin: a name, a reward count and a list of title and content
 * entries. Each setter stores the value and then notifies that property's BR id, so bindings
 * observing the bean recompute. Writing the public fields directly sends no notice.
 */
package com.synevia.main.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

import java.util.List;

/**
 * Description :  MainActivityReceiveAwardsBinding 关联 viewModel 见 {@link com.synevia.main.viewmodel.ReceiveAwardsViewModel} mBonusSkinBean
 */
public class BonusSkinBean extends BaseCustomViewModel {

    public List<InfoBean> info;
    public String name;
    public int rewardNum;

    @Bindable
    public List<InfoBean> getInfo() {
        return info;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getRewardNum() {
        return rewardNum;
    }

    /**
     * The receive-awards binding reacts only to name, rewardNum and whole-bean notifications, so
     * an info notification triggers no rebind there.
     */
    public void setInfo(List<InfoBean> info) {
        this.info = info;
        notifyPropertyChanged(BR.info);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
        notifyPropertyChanged(BR.rewardNum);
    }

    /**
     * Nested entry bean; its title and content setters store and notify the same way as the outer
     * bean.
     */
    public static class InfoBean extends BaseCustomViewModel {

        public String content;
        public String title;

        @Bindable
        public String getContent() {
            return content;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }
}
