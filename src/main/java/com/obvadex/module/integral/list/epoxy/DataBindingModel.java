package com.obvadex.module.integral.list.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;

/**
 * An Epoxy model of a data-binding layout, as Epoxy's data-binding models are made: its view is
 * the layout inflated through DataBindingUtil; binding sets the model's values as the layout's
 * variables and runs the bindings at once. Models are equal when their values are.
 */
public abstract class DataBindingModel<B extends ViewDataBinding> extends EpoxyModel<View> {

    /** Sets this model's values on the layout's binding. */
    protected abstract void setVariables(B binding);

    @NonNull
    @Override
    public View buildView(@NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getDefaultLayout(), parent, false);
        return binding.getRoot();
    }

    @Override
    public void bind(@NonNull View view) {
        B binding = DataBindingUtil.getBinding(view);
        setVariables(binding);
        binding.executePendingBindings();
    }
}
