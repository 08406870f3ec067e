package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

/**
 * The sign-in state (xtasks/sign/query) as the mine page uses it: whether today is signed and
 * whether the sign-in reminder is on.
 */
public class SignBean extends BaseCustomViewModel {

    public SignTitleBean sign_title;

    @Bindable
    public SignTitleBean getSign_title() {
        return sign_title;
    }

    public void setSign_title(SignTitleBean sign_title) {
        this.sign_title = sign_title;
        notifyPropertyChanged(BR.sign_title);
    }

    /**
     * The reminder switch: on when sign_title.remind is 1.
     */
    @Bindable
    public boolean isSwitchs() {
        return sign_title != null && sign_title.getRemind() == 1;
    }

    public static class SignTitleBean extends BaseCustomViewModel {

        public int is_sign;
        public int remind;

        @Bindable
        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
            notifyPropertyChanged(BR.is_sign);
        }

        @Bindable
        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
            notifyPropertyChanged(BR.remind);
        }
    }
}
