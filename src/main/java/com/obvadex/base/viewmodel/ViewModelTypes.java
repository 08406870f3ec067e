package com.obvadex.base.viewmodel;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class a screen names as a type argument of its base
 * ({@code Screen extends MvvmLazyFragment<XBinding, XViewModel>}), for the bases' default
 * {@code getViewModel()}.
 */
public final class ViewModelTypes {

    private ViewModelTypes() {
    }

    /**
     * The concrete class given for type parameter {@code index} of {@code genericBase} in the
     * hierarchy of {@code type}; null when it is a type variable, abstract, or not found.
     */
    public static Class<?> typeArgument(Class<?> type, Class<?> genericBase, int index) {
        Class<?> current = type;
        while (current != null && current != genericBase && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length > index) {
                    Type argument = arguments[index];
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class) {
                        Class<?> found = (Class<?>) argument;
                        return Modifier.isAbstract(found.getModifiers()) ? null : found;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
