/*
 * Binds the reward-video card: vm, the day's video task and the seconds left go into the layout by
 * BR id through setVariable, so the same code serves CompactVideoTaskModel, which changes only the
 * layout. The caller builds a new model whenever the countdown changes.
 */
package com.obvadex.module.integral.list.epoxy;

import com.obvadex.integral.bean.IntegralDto;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.priteren.daemon.core.BR;

import java.util.Objects;

/**
 * The reward-video card: videos watched of today's, and the wait until the next one.
 */
public class VideoTaskModel extends DataBindingModel<ViewDataBinding> {

    private IntegralListViewModel vm;
    private IntegralDto.VideoTask videoTask;
    private long time;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_video_view;
    }

    public VideoTaskModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    public VideoTaskModel videoTask(IntegralDto.VideoTask videoTask) {
        this.videoTask = videoTask;
        return this;
    }

    /** Seconds until the next video may be watched; 0 or less when it may now. */
    public VideoTaskModel time(long time) {
        this.time = time;
        return this;
    }

    @Override
    protected void setVariables(ViewDataBinding binding) {
        binding.setVariable(BR.vm, vm);
        binding.setVariable(BR.videoTask, videoTask);
        binding.setVariable(BR.time, time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoTaskModel) || !super.equals(o)) {
            return false;
        }
        VideoTaskModel that = (VideoTaskModel) o;
        // Because time is compared, a countdown that drops from 30 to 29 seconds yields an unequal
        // model and the card rebinds on every tick, while the videoTask object is compared by
        // reference.
        return that.vm == vm && that.videoTask == videoTask && that.time == time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm, videoTask, time);
    }
}
