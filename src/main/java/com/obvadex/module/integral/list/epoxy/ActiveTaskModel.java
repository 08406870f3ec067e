/*
 * Binds one deep-task row: the caller sets the shared view model and the row's task through the
 * chained setters before adding the model, and bind hands both to the layout as its vm and
 * databean variables.
 */
package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActive2ViewBinding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * A deep task row (tap: take the task, or see where it is).
 */
public class ActiveTaskModel extends DataBindingModel<ViewitemIntegralListToActive2ViewBinding> {

    private IntegralListViewModel vm;
    private IntegralActiveChildDto databean;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_to_active2_view;
    }

    public ActiveTaskModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    public ActiveTaskModel databean(IntegralActiveChildDto databean) {
        this.databean = databean;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListToActive2ViewBinding binding) {
        binding.setVm(vm);
        binding.setDatabean(databean);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveTaskModel) || !super.equals(o)) {
            return false;
        }
        ActiveTaskModel that = (ActiveTaskModel) o;
        // Compares by reference, so a fresh task object with the same contents still counts as a
        // change and Epoxy rebinds the row; the same vm and databean instances leave it untouched.
        return that.vm == vm && that.databean == databean;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm, databean);
    }
}
