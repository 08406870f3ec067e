package j.a.a;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for Epoxy's data binding model base (DataBindingEpoxyModel) under its obfuscated name:
 * a(binding) is where a model sets its binding variables.
 */
public abstract class h_2 {

    public abstract void a(ViewDataBinding binding);
}
