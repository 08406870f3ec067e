package androidx.databinding;

/**
 * Replacement for androidx.databinding's runtime (not served): the object that supplies instance
 * (non-static) binding adapters to a binding. The code here uses static adapters only, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
