package app.common.mine.callback;

import com.zalsabex.welfare.bean.TasksListBean;

import java.util.List;

/**
 * The mine page's task lists, as its view model hands them over: the daily tasks and the new-user
 * tasks (xtasks/task/list groups daily_task and new_user_task).
 */
public interface TasksListCallback {

    void setDailyTasks(List<TasksListBean.TasksBean> tasksBeans);

    void setNewUserTasks(List<TasksListBean.TasksBean> tasksBeans);
}
