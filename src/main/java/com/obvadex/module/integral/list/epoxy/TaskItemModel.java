/*
 * Binds one try-an-app row: the chained setters gather the view model, the task, the page flag,
 * the download progress and its visibility, and bind pushes all five into the layout's variables
 * before running the bindings at once. Building a new model with new values is how the list shows
 * a change.
 */
package com.obvadex.module.integral.list.epoxy;

import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveViewBinding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * A try-an-app task row (tap: try the app, or claim its reward).
 */
public class TaskItemModel extends DataBindingModel<ViewitemIntegralListToActiveViewBinding> {

    private IntegralListViewModel vm;
    private IntegralDto.DataBean databean;
    private int tagIndex;
    private int progress;
    private boolean isVisiable;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_to_active_view;
    }

    public TaskItemModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    public TaskItemModel databean(IntegralDto.DataBean databean) {
        this.databean = databean;
        return this;
    }

    /** 1 where the wall sits inside another page (its tasks pay active points), else 0. */
    public TaskItemModel tagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
        return this;
    }

    /** Download progress of the task's app, 0 to 100. */
    public TaskItemModel progress(int progress) {
        this.progress = progress;
        return this;
    }

    /** Whether the download progress shows. */
    public TaskItemModel isVisiable(boolean isVisiable) {
        this.isVisiable = isVisiable;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListToActiveViewBinding binding) {
        binding.setVm(vm);
        binding.setDatabean(databean);
        binding.setTagIndex(tagIndex);
        binding.setProgress(progress);
        binding.setIsVisiable(isVisiable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskItemModel) || !super.equals(o)) {
            return false;
        }
        TaskItemModel that = (TaskItemModel) o;
        // Every field takes part, so each progress step (say 42 to 43) makes the new model unequal
        // to the old one and Epoxy rebinds just that row; task objects are compared by reference,
        // not by contents.
        return that.vm == vm && that.databean == databean && that.tagIndex == tagIndex && that.progress == progress
                && that.isVisiable == isVisiable;
    }

    @Override
    public int hashCode() {
        // Mixes the same five values as equals, so equal models always hash alike.
        return Objects.hash(super.hashCode(), vm, databean, tagIndex, progress, isVisiable);
    }
}
