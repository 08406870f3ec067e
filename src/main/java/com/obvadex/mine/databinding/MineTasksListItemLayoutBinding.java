/*
 * Declares a task row's six views and two variables. The subclass passes the views to the
 * constructor and implements the setters, while getTasksBean reads back the stored task.
 */
package com.obvadex.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.viewModel.MineViewModel;
import com.zalsabex.welfare.bean.TasksListBean;

/**
 * Typed holder for the views of R.layout.mine_tasks_list_item_layout, a task row, and its
 * variables tasksBean and listener.
 */
public abstract class MineTasksListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * Current task; a direct write skips the subclass's dirty flag and observation, so use
   * setTasksBean.
   */
  @Nullable
  public TasksListBean.TasksBean mTasksBean;

  @Nullable
  public MineViewModel mListener;

  /**
   * Argument order matches the casts in the subclass's super call, which passes one local field
   * for the task.
   */
  public MineTasksListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskIcon, TextView tvTaskAward, TextView tvTaskBtn, TextView tvTaskDesc,
      TextView tvTaskName, TextView tvTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
  }

  public abstract void setTasksBean(@Nullable TasksListBean.TasksBean tasksBean);

  @Nullable
  public TasksListBean.TasksBean getTasksBean() {
    return mTasksBean;
  }

  /**
   * The view model whose onTaskClick receives this row's task on a button tap.
   */
  public abstract void setListener(@Nullable MineViewModel listener);
}
