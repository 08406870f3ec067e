/*
 * Callback receiving a list of LuckOowBean.TasksBean entries.
 */
package com.obvadex.lucklottery;

import com.obvadex.lucklottery.bean.LuckOowBean;

import java.util.List;

public interface TasksCallback {
    void onTasks(List<LuckOowBean.TasksBean> tasks);
}
