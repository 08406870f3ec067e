/*
 * An abstract Integer-valued Property whose subclasses implement int-based setValue and getValue;
 * the generic set unboxes into setValue. asProperty hands animation code either an IntProperty
 * adapter on newer SDKs or this object itself.
 */
package app.animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;

/**
 * Property with an {@link Integer} value; above API 18 {@link #asProperty()} returns an int-based property.
 *
 * @param <T> Targetklasse
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntegerProperty<T> extends Property<T, Integer> {
    public IntegerProperty() {
        // Passes a null property name, so the name is unset unless a subclass supplies one.
        super(Integer.class, null);
    }

    @Override
    public final void set(@NonNull T t, @NonNull Integer value) {
        setValue(t, value);
    }

    @SuppressLint("NewApi")
    @NonNull
    public Property<T, Integer> asProperty() {
        // Above JELLY_BEAN_MR2 this returns an IntProperty whose int setter and getter forward to
        // this object's abstract methods. On older SDKs it returns this boxed Integer property.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new android.util.IntProperty<T>(null) {
                @Override
                public void setValue(@NonNull T t, int value) {
                    IntegerProperty.this.setValue(t, value);
                }

                @NonNull
                @Override
                public Integer get(@NonNull T t) {
                    return IntegerProperty.this.getValue(t);
                }
            };
        }
        return this;
    }

    public abstract void setValue(@NonNull T t, int value);
    @NonNull
    public abstract Integer getValue(T t);
}
