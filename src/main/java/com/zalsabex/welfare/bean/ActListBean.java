/*
 * Holds a task list for data binding. The outer bean exposes the list and each nested task exposes
 * its fields, all through @Bindable getters. The setters store the value and then call
 * notifyPropertyChanged with the matching BR id so bound views re-read it. Only setter calls
 * notify: the fields are public, so a direct field write or an in-place change to the list updates
 * the data without refreshing any view.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

import java.util.List;

public class ActListBean extends BaseCustomViewModel {

    /**
     * The getter returns this same reference, so items added or removed through it reach bound
     * views only after setTasks is called again.
     */
    public List<TasksBean> tasks;

    @Bindable
    public List<TasksBean> getTasks() {
        return tasks;
    }

    /**
     * Notifies even when the same list or null is passed, since no comparison is made; null is
     * stored as is.
     */
    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
        notifyPropertyChanged(BR.tasks);
    }

    /**
     * A separate type from TasksListBean.TasksBean despite identical fields, so a list of one
     * cannot be assigned to the other without copying each item.
     */
    public static class TasksBean extends BaseCustomViewModel {

        /**
         * Plain public fields; writing them directly fires no change event, only the setters below
         * do.
         */
        public int action;
        public int auto;
        public String award;
        public int award_num;
        public String button;
        public String button_action;
        public String button_icon;
        public int daily;
        public String desc;
        public int done_num;
        public String event_name;
        public String group_name;
        public String icon;
        public int id;
        public int interval;
        public String location;
        public int max_ver;
        public int min_ver;
        public String name;
        public int status;
        public String tag;
        public int total_num;
        public int ts;
        public int weight;

        @Bindable
        public int getAction() {
            return action;
        }

        /**
         * Each setter fires only its own BR id, so a binding expression that reads several fields
         * is re-evaluated when any one of them is set through its setter.
         */
        public void setAction(int action) {
            this.action = action;
            notifyPropertyChanged(BR.action);
        }

        @Bindable
        public int getAuto() {
            return auto;
        }

        public void setAuto(int auto) {
            this.auto = auto;
            notifyPropertyChanged(BR.auto);
        }

        @Bindable
        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
            notifyPropertyChanged(BR.award);
        }

        @Bindable
        public int getAward_num() {
            return award_num;
        }

        public void setAward_num(int award_num) {
            this.award_num = award_num;
            notifyPropertyChanged(BR.award_num);
        }

        @Bindable
        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
            notifyPropertyChanged(BR.button);
        }

        @Bindable
        public String getButton_action() {
            return button_action;
        }

        public void setButton_action(String button_action) {
            this.button_action = button_action;
            notifyPropertyChanged(BR.button_action);
        }

        @Bindable
        public String getButton_icon() {
            return button_icon;
        }

        public void setButton_icon(String button_icon) {
            this.button_icon = button_icon;
            notifyPropertyChanged(BR.button_icon);
        }

        @Bindable
        public int getDaily() {
            return daily;
        }

        public void setDaily(int daily) {
            this.daily = daily;
            notifyPropertyChanged(BR.daily);
        }

        @Bindable
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            notifyPropertyChanged(BR.desc);
        }

        @Bindable
        public int getDone_num() {
            return done_num;
        }

        /**
         * done_num and total_num are set independently; nothing here keeps done_num at or below
         * total_num.
         */
        public void setDone_num(int done_num) {
            this.done_num = done_num;
            notifyPropertyChanged(BR.done_num);
        }

        @Bindable
        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
            notifyPropertyChanged(BR.event_name);
        }

        @Bindable
        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
            notifyPropertyChanged(BR.group_name);
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
            notifyPropertyChanged(BR.icon);
        }

        @Bindable
        public int getId() {
            return id;
        }

        /**
         * Uses BR.id, the same generated constant as every other bindable property named id, since
         * BR holds one constant per property name.
         */
        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            notifyPropertyChanged(BR.interval);
        }

        @Bindable
        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
            notifyPropertyChanged(BR.location);
        }

        @Bindable
        public int getMax_ver() {
            return max_ver;
        }

        public void setMax_ver(int max_ver) {
            this.max_ver = max_ver;
            notifyPropertyChanged(BR.max_ver);
        }

        @Bindable
        public int getMin_ver() {
            return min_ver;
        }

        public void setMin_ver(int min_ver) {
            this.min_ver = min_ver;
            notifyPropertyChanged(BR.min_ver);
        }

        @Bindable
        public String getName() {
            return name;
        }

        /**
         * BR.name is likewise shared with ScoreMaddBean's name property and the other task bean's
         * name.
         */
        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        @Bindable
        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
            notifyPropertyChanged(BR.tag);
        }

        @Bindable
        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
            notifyPropertyChanged(BR.total_num);
        }

        @Bindable
        public int getTs() {
            return ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
            notifyPropertyChanged(BR.ts);
        }

        @Bindable
        public int getWeight() {
            return weight;
        }

        /**
         * Like every other setter here, it notifies unconditionally, so setting an equal value
         * still triggers a rebind.
         */
        public void setWeight(int weight) {
            this.weight = weight;
            notifyPropertyChanged(BR.weight);
        }
    }
}
