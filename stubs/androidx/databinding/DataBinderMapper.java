package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for androidx.databinding's runtime (not served): one module's table from layout id
 * (and root tag {@code layout/<name>_0}) to its generated *BindingImpl, and from BR id to name.
 */
public abstract class DataBinderMapper {

    /** The binding of {@code layoutId} for the root {@code view}, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** As above, for a layout whose root is a {@code <merge>} of several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id of a root tag such as {@code layout/main_activity_main_0}; 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
