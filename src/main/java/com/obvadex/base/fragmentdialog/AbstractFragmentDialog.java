package com.obvadex.base.fragmentdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment with a layout: {@link #getLayoutId()} is inflated (through
 * {@link DataBindingUtil} into {@link #dataBinding} when {@link #isUseDataBinding()}), then
 * {@link #initView()} runs. The window is transparent, as wide as the screen and centred; the
 * back key closes the dialog only when {@link #cancelable}, a touch outside only when
 * {@link #cancelableOutside}. A non-zero style is the window's enter/exit animation style.
 */
public abstract class AbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {

    public T dataBinding;

    /** The inflated layout. */
    public View rootView;

    /** Whether the back key closes the dialog. */
    public boolean cancelable;

    /** Whether a touch outside the dialog closes it. */
    public boolean cancelableOutside;

    /** Window animation style; 0 for none. */
    public int animationStyle;

    public AbstractFragmentDialog() {
        this(true, true, 0);
    }

    public AbstractFragmentDialog(boolean cancelable, boolean cancelableOutside) {
        this(cancelable, cancelableOutside, 0);
    }

    public AbstractFragmentDialog(boolean cancelable, boolean cancelableOutside, int style) {
        this.cancelable = cancelable;
        this.cancelableOutside = cancelableOutside;
        this.animationStyle = style;
    }

    public abstract int getLayoutId();

    /** Whether the layout is a data binding layout, bound into {@link #dataBinding}. */
    public abstract boolean isUseDataBinding();

    /** Sets up the views; runs once the layout is inflated. */
    public abstract void initView();

    /** Runs before a back-key press closes the dialog. */
    public void onBackPressDismissBefore() {
    }

    /** Closes the dialog, also after the activity saved its state; nothing when not shown. */
    public void disMissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (isUseDataBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = dataBinding != null ? dataBinding.getRoot()
                : inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        initView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelable) {
                onBackPressDismissBefore();
                disMissDialog();
            }
            return true;
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }
}
