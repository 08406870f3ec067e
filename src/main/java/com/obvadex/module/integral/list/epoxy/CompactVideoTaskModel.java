package com.obvadex.module.integral.list.epoxy;

import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListVideoView2Binding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * The reward-video card: videos watched of today's, and the wait until the next one.
 */
public class CompactVideoTaskModel extends DataBindingModel<ViewitemIntegralListVideoView2Binding> {

    private IntegralListViewModel vm;
    private IntegralDto.VideoTask videoTask;
    private long time;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_video_view2;
    }

    public CompactVideoTaskModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    public CompactVideoTaskModel videoTask(IntegralDto.VideoTask videoTask) {
        this.videoTask = videoTask;
        return this;
    }

    /** Seconds until the next video may be watched; 0 or less when it may now. */
    public CompactVideoTaskModel time(long time) {
        this.time = time;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListVideoView2Binding binding) {
        binding.setVm(vm);
        binding.setVideoTask(videoTask);
        binding.setTime(time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompactVideoTaskModel) || !super.equals(o)) {
            return false;
        }
        CompactVideoTaskModel that = (CompactVideoTaskModel) o;
        return that.vm == vm && that.videoTask == videoTask && that.time == time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm, videoTask, time);
    }
}
