/*
 * Binds the title row's vm variable through the untyped setVariable call, so it works with the
 * plain ViewDataBinding of either title layout; CompactTitleModel only swaps the layout.
 */
package com.obvadex.module.integral.list.epoxy;

import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.priteren.daemon.core.BR;

import java.util.Objects;

/**
 * The integral wall's title row (tap: the deep tasks' guide).
 */
public class TitleModel extends DataBindingModel<ViewDataBinding> {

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
    protected void setVariables(ViewDataBinding binding) {
        // setVariable looks the slot up by BR id and returns false, setting nothing, when the
        // layout has no variable with that id.
        binding.setVariable(BR.vm, vm);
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
