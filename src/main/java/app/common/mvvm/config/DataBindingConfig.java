package app.common.mvvm.config;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * What a live-data screen binds besides its view model: extra binding variables (BR id to value)
 * that {@link com.obvadex.base.fragment.MvvmLazyLiveDataFragment} sets on its binding, and the
 * BR id under which the view model itself is set (0: not set).
 */
public class DataBindingConfig {

    private final int vmVariableId;

    private final ViewModel stateViewModel;

    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int vmVariableId, ViewModel stateViewModel) {
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }
}
