package androidx.databinding;

/**
 * Replacement for androidx.databinding's runtime (databinding-runtime is not served): an object
 * whose properties, named by BR ids, tell their callbacks when they change.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
