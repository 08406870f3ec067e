/*
 * Binds the offerwall entry row, whose only variable is the shared view model, set through the
 * binding's typed setVm; nothing else on the row changes with the model.
 */
package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListXianwanViewBinding;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.Objects;

/**
 * The XianWan offerwall's entry row (tap: the offerwall).
 */
public class XianWanModel extends DataBindingModel<ViewitemIntegralListXianwanViewBinding> {

    private IntegralListViewModel vm;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_xianwan_view;
    }

    public XianWanModel vm(IntegralListViewModel vm) {
        this.vm = vm;
        return this;
    }

    @Override
    protected void setVariables(ViewitemIntegralListXianwanViewBinding binding) {
        binding.setVm(vm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XianWanModel) || !super.equals(o)) {
            return false;
        }
        XianWanModel that = (XianWanModel) o;
        // Only the vm reference and the base checks decide equality, so rebuilding the list with
        // the same view model does not rebind this row.
        return that.vm == vm;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), vm);
    }
}
