/*
 * Holds sign-in screen data for data binding: a list of per-day entries and one header summary.
 * Every class extends BaseCustomViewModel and pairs each field with a @Bindable getter and a
 * setter that calls notifyPropertyChanged with that property's generated BR id, so bound views
 * redraw when a setter runs. The fields are also public, so a direct write changes the value
 * without notifying any view.
 */
package com.synevia.main.signin.model;

import androidx.databinding.Bindable;

import com.priteren.daemon.core.BR;
import com.obvadex.common.contract.BaseCustomViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Only this outer class declares Serializable, so the nested types it holds must also serialize
 * when it is written out.
 */
public class SignBean extends BaseCustomViewModel  implements Serializable{
    /**
     * May be null until setSign_body runs, and the getter returns the stored list itself.
     */
    public List<SignBodyBean> sign_body;
    public SignTitleBean sign_title;

    /**
     * The data binding library derives the id from the getter name, so getSign_body yields
     * BR.sign_body, the id the matching setter passes on.
     */
    @Bindable
    public List<SignBodyBean> getSign_body() {
        return sign_body;
    }

    @Bindable
    public SignTitleBean getSign_title() {
        return sign_title;
    }

    /**
     * Only replacing the whole list notifies; adding or removing items in the existing list sends
     * no change event.
     */
    public void setSign_body(List<SignBodyBean> sign_body) {
        this.sign_body = sign_body;
        notifyPropertyChanged(BR.sign_body);
    }

    public void setSign_title(SignTitleBean sign_title) {
        this.sign_title = sign_title;
        notifyPropertyChanged(BR.sign_title);
    }

    /**
     * One entry of the sign_body list; its int fields default to 0 until set.
     */
    public static class SignBodyBean extends BaseCustomViewModel {
        public String title;
        public int day;
        public int action;
        public int multiple;
        public int status;
        public String icon;
        public int id;
        public String logo;
        public String name;
        public int score;

        @Bindable
        public String getTitle() {
            return title;
        }

        @Bindable
        public int getDay() {
            return day;
        }

        @Bindable
        public int getAction() { return action;}

        @Bindable
        public int getMultiple() {
            return multiple;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getLogo() {
            return logo;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public int getScore() {
            return score;
        }

        /**
         * Each setter stores first and notifies after, so views read the new value when they
         * refresh.
         */
        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public void setDay(int day) {
            this.day = day;
            notifyPropertyChanged(BR.day);
        }

        public void setAction(int action) {
            this.action = action;
            notifyPropertyChanged(BR.action);
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
            notifyPropertyChanged(BR.multiple);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        public void setIcon(String icon) {
            this.icon = icon;
            notifyPropertyChanged(BR.icon);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        public void setLogo(String logo) {
            this.logo = logo;
            notifyPropertyChanged(BR.logo);
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public void setScore(int score) {
            this.score = score;
            notifyPropertyChanged(BR.score);
        }

    }

    /**
     * Single header object beside the per-day list, with its own bindable properties.
     */
    public static class SignTitleBean extends BaseCustomViewModel {

        /**
         * All four fields are ints starting at 0 until a setter or direct write gives them a
         * value.
         */
        public int days;
        public int is_sign;
        public int is_doubled;
        public int remind;

        @Bindable
        public int getDays() {
            return days;
        }
        @Bindable
        public int getIs_sign() {
            return is_sign;
        }

        @Bindable
        public int getIs_doubled() {
            return is_doubled;
        }

        @Bindable
        public int getRemind() {
            return remind;
        }

        /**
         * Notifies under BR.days, which is separate from BR.day of the per-day entries, so each
         * class refreshes only its own bindings.
         */
        public void setDays(int days) {
            this.days = days;
            notifyPropertyChanged(BR.days);
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
            notifyPropertyChanged(BR.is_sign);
        }

        public void setIs_doubled(int is_doubled) {
            this.is_doubled = is_doubled;
            notifyPropertyChanged(BR.is_doubled);
        }

        public void setRemind(int remind) {
            this.remind = remind;
            notifyPropertyChanged(BR.remind);
        }
    }
}
