/*
 * Fills the compact reward-video card and sends taps on it to the view model. Each setter stores
 * its value, sets one dirty bit and queues a rebind; executeBindings then takes and clears the
 * bits under the lock and rebuilds both texts when the task, the time or a full refresh is
 * pending. Listeners are attached only on a full refresh, which the constructor triggers through
 * invalidateAll, and the tap handler reads mVm and mVideoTask as they stand at tap time.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;
import com.priteren.daemon.core.BR;

/**
 * Binds the reward-video card: tvTitle = @string/integral_list_video_title + " (finishCount/total)";
 * tvBtn = finishCount >= total ? @string/integral_list_video_done : time > 0 ? time + "s" :
 * @string/integral_list_video_btn. A tap on the card or its button calls
 * vm.onWatchClick(videoTask.finishCount, videoTask.total).
 */
public class ViewitemIntegralListVideoView2BindingImpl extends ViewitemIntegralListVideoView2Binding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Final and built once in the constructor, so each full refresh reattaches the same two
     * instances.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ViewitemIntegralListVideoView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewitemIntegralListVideoView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes tvBtn before tvTitle, so slot 2 is passed first; slot 1 is
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must follow the listener creation: the full-refresh bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vm, 0x2 videoTask, 0x4 time, 0x8 full refresh.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves variableSet false; a value of the wrong type fails the cast
        // instead.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obvadex.module.integral.list.viewmodel.IntegralListViewModel) variable);
        }
        else if (BR.videoTask == variableId) {
            setVideoTask((com.obvadex.integral.bean.IntegralDto.VideoTask) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obvadex.module.integral.list.viewmodel.IntegralListViewModel Vm) {
        // Read only at tap time.
        this.mVm = Vm;
        // Bit 0x1 is outside every mask executeBindings tests, so a new view model redraws
        // nothing.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setVideoTask(@Nullable com.obvadex.integral.bean.IntegralDto.VideoTask VideoTask) {
        this.mVideoTask = VideoTask;
        // Bit 0x2 falls in the 0xe mask, so both texts are rebuilt on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoTask);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.Long Time) {
        // Null is allowed; executeBindings unboxes it to 0.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a setter that runs during the redraw leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.integral.bean.IntegralDto.VideoTask videoTask = mVideoTask;
        java.lang.Long time = mTime;
        // 0xe is 0x2 | 0x4 | 0x8: task, time or full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null card counts as 0 of 0 videos, which reads as done for today.
            int finishCount = videoTask != null ? videoTask.finishCount : 0;
            int total = videoTask != null ? videoTask.total : 0;
            long timeValue = ViewDataBinding.safeUnbox(time);
            // For 3 of 5 watched the title ends in " (3/5)".
            java.lang.String title = tvTitle.getResources().getString(R.string.integral_list_video_title)
                    + " (" + finishCount + "/" + total + ")";
            // Examples: 3 of 5 with time 12 gives "12s"; 3 of 5 with time 0, null or negative
            // gives the integral_list_video_btn text; 5 of 5, or 6 of 5, gives the done text
            // whatever the time.
            java.lang.String btnText = finishCount >= total
                    ? tvBtn.getResources().getString(R.string.integral_list_video_done)
                    : timeValue > 0 ? timeValue + "s" : tvBtn.getResources().getString(R.string.integral_list_video_btn);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvBtn, btnText);
        }
        // Only invalidateAll sets this bit, so the setters never reattach listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.setClickListener(this.mboundView0, mCallback1);
            CommonBindingAdapter.setClickListener(this.tvBtn, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both the card (1) and its button (2) ask for a video.
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel vm = mVm;
        // Reading the fields here means a tap sees a setVideoTask even before its redraw has run.
        com.obvadex.integral.bean.IntegralDto.VideoTask videoTask = mVideoTask;
        if (vm != null && videoTask != null) {
            // Called even when finishCount has reached total; the done text does not block the
            // tap.
            vm.onWatchClick(videoTask.finishCount, videoTask.total);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
