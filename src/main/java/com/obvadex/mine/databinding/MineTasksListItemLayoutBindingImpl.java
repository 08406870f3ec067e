/*
 * Redraws a task row from the observed task bean and forwards button taps to the MineViewModel.
 * setTasksBean registers the bean as local field 0 and marks 0x1. Both re-setting the bean and any
 * property notice from it therefore lead to executeBindings, which fills all six views together.
 * The click listener is attached only on the full-rebind pass. The tap handler reads the listener
 * and the task at tap time and passes the task along.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.priteren.daemon.core.BR;
import com.zalsabex.welfare.bean.TasksListBean;

/**
 * Binds a task row: icon, name, description, award, progress and the button, which reads "已完成"
 * and is disabled once the task's status is 1. Bits 0x1 tasksBean (the bean itself is observed as
 * local field 0), 0x2 listener, 0x4 full rebind.
 */
public class MineTasksListItemLayoutBindingImpl extends MineTasksListItemLayoutBinding implements com.obvadex.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public MineTasksListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then the six named views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineTasksListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the constructor's parameter order: icon 1, award 4, button 6,
        // description 3, name 2, progress 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivTaskIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskAward.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskDesc.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obvadex.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks, 0x5 and 0x4, so one pass fills the row and attaches
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tasksBean == variableId) {
            setTasksBean((TasksListBean.TasksBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obvadex.mine.viewModel.MineViewModel) variable);
        }
        else {
            // Any other id returns false; a value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTasksBean(@Nullable TasksListBean.TasksBean TasksBean) {
        // Moves the property listener from the old bean to this one; null simply drops it.
        updateRegistration(0, TasksBean);
        this.mTasksBean = TasksBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tasksBean);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obvadex.mine.viewModel.MineViewModel Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is tested by no branch: the tap handler reads mListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property of the task (status, done_num, ...) redraws the row.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so bits set during the pass survive to the next
            // one.
            mDirtyFlags = 0;
        }
        TasksListBean.TasksBean tasksBean = mTasksBean;
        // Skipped when tasksBean is null, so a row given a null task keeps showing the previous
        // task's values.
        if ((dirtyFlags & 0x5L) != 0 && tasksBean != null) {
            android.content.res.Resources res = tvTaskName.getResources();
            // Only status 1 counts as done; any other value keeps the button enabled with the
            // bean's own button text.
            boolean done = tasksBean.getStatus() == 1;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tasksBean.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDesc, tasksBean.getDesc());
            // award_num and then award fill the format, so mine_task_award must take them in that
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAward,
                    res.getString(com.obvadex.mine.R.string.mine_task_award, tasksBean.getAward_num(), tasksBean.getAward()));
            // Progress, e.g. done_num 2 and total_num 5, fills mine_task_progress with 2 then 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskProgress,
                    res.getString(com.obvadex.mine.R.string.mine_task_progress, tasksBean.getDone_num(), tasksBean.getTotal_num()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBtn,
                    done ? res.getString(com.obvadex.mine.R.string.mine_task_done) : tasksBean.getButton());
            // A disabled view gets no clicks, so a finished task's button cannot reach
            // onTaskClick.
            this.tvTaskBtn.setEnabled(!done);
            CommonBindingAdapter.setImage(this.ivTaskIcon, tasksBean.getIcon());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback7 never changes, so it is attached only on a full rebind.
            CommonBindingAdapter.setClickListener(this.tvTaskBtn, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obvadex.mine.viewModel.MineViewModel listener = mListener;
        // Read at tap time and passed on even if null; a null listener drops the tap.
        TasksListBean.TasksBean tasksBean = mTasksBean;
        if (listener != null) {
            listener.onTaskClick(tasksBean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
