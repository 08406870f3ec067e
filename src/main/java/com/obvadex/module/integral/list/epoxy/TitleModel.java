package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveTitleViewBinding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * The integral wall's title row (tap: the deep tasks' guide).
 */
public class TitleModel extends DataBindingModel<ViewitemIntegralListToActiveTitleViewBinding> {

    private IntegralListViewModel vm;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_to_active_title_view;
    }

    public TitleModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListToActiveTitleViewBinding binding) {
        binding.setVm(vm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleModel) || !super.equals(o)) {
            return false;
        }
        TitleModel that = (TitleModel) o;
        return that.vm == vm;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm);
    }
}
