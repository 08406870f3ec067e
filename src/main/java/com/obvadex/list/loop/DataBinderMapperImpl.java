/*
 * Turns a layout id, or the tag on an inflated root view, into a binding object. The module knows
 * one layout, list_loop_child_item, and its root must carry the tag layout/list_loop_child_item_0.
 */
package com.obvadex.list.loop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.list.loop.databinding.ListLoopChildItemBindingImpl;

/**
 * Data binding mapper of the list.loop module (com.obvadex.list.loop), which the module mappers list:
 * its one binding layout is the 金币 page's skin item.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null means this mapper does not know the layout.
        if (layoutId != R.layout.list_loop_child_item) {
            return null;
        }
        // A known layout whose root has a different tag, or none, throws instead of returning
        // null.
        if ("layout/list_loop_child_item_0".equals(view.getTag())) {
            return new ListLoopChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loop_child_item is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse lookup, and an unknown tag gives 0.
        return "layout/list_loop_child_item_0".equals(tag) ? R.layout.list_loop_child_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
