package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Replacement for androidx.databinding's runtime (not served): marks a static method that sets
 * a layout attribute. Nothing reads it here (the Impl classes call the adapters by name).
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
