package j.a.a;

import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.epoxy.DataBindingModel;

/**
 * Stand-in for Epoxy's data binding model base (DataBindingEpoxyModel) under its obfuscated name:
 * the app's DataBindingModel, where a(binding) is where a model sets its binding variables.
 */
public abstract class h_2 extends DataBindingModel<ViewDataBinding> {

    public abstract void a(ViewDataBinding binding);

    @Override
    protected void setVariables(ViewDataBinding binding) {
        a(binding);
    }
}
