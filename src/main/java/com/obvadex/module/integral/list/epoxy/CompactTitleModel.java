package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveTitleView2Binding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * The integral wall's title row where the wall sits inside another page (tap: the deep tasks' guide).
 */
public class CompactTitleModel extends DataBindingModel<ViewitemIntegralListToActiveTitleView2Binding> {

    private IntegralListViewModel vm;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_to_active_title_view2;
    }

    public CompactTitleModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListToActiveTitleView2Binding binding) {
        binding.setVm(vm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompactTitleModel) || !super.equals(o)) {
            return false;
        }
        CompactTitleModel that = (CompactTitleModel) o;
        return that.vm == vm;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm);
    }
}
