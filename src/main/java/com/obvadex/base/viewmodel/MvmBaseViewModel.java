package com.obvadex.base.viewmodel;

import android.content.Context;

import com.obvadex.base.model.BaseModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * View model with a page and a model: {@code V} is the page's callback interface (the screen that
 * shows it, reached through {@link #getPageView()}), {@code M} the model it creates in
 * {@link #initModel(Context)} and keeps in {@link #model}. The screen bases attach themselves as
 * the page when they implement {@code V}, and detach when destroyed.
 */
public abstract class MvmBaseViewModel<V, M> extends BaseViewModel {

    public M model;

    private WeakReference<V> pageView;

    /** Creates {@link #model} and registers on it. */
    public abstract void initModel(Context context);

    public void attachUi(V view) {
        pageView = view == null ? null : new WeakReference<>(view);
    }

    /** The attached page, or null (none attached, or already gone). */
    public V getPageView() {
        return pageView == null ? null : pageView.get();
    }

    public boolean isUiAttach() {
        return getPageView() != null;
    }

    public void detachUi() {
        if (pageView != null) {
            pageView.clear();
            pageView = null;
        }
    }

    /**
     * Attaches {@code page} when it is a {@code V} (or when V cannot be told from the class);
     * true when attached.
     */
    @SuppressWarnings("unchecked")
    public boolean attachPage(Object page) {
        Class<?> pageType = pageViewType();
        if (page == null || (pageType != null && !pageType.isInstance(page))) {
            return false;
        }
        attachUi((V) page);
        return true;
    }

    private Class<?> pageViewType() {
        Class<?> type = getClass();
        while (type != null && type != MvmBaseViewModel.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == MvmBaseViewModel.class) {
                Type v = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (v instanceof Class) {
                    return (Class<?>) v;
                }
                if (v instanceof ParameterizedType
                        && ((ParameterizedType) v).getRawType() instanceof Class) {
                    return (Class<?>) ((ParameterizedType) v).getRawType();
                }
                return null;
            }
            type = type.getSuperclass();
        }
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        detachUi();
        if (model instanceof BaseModel) {
            ((BaseModel) model).cancel();
        }
    }
}
