package com.obvadex.base.fragmentdialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * {@link AbstractFragmentDialog} without data binding: views are found with {@link #$(int)}. It
 * keeps a close listener for its subclasses, and {@link #setCanDismiss(boolean)} says whether the
 * back key and a touch outside close it.
 */
public abstract class BaseFragmentDialog extends AbstractFragmentDialog<ViewDataBinding> {

    /** Told when the user closes the dialog. */
    public interface DialogCloseListener {
        void onClose();
    }

    public DialogCloseListener closeListener;

    public BaseFragmentDialog() {
        super();
    }

    public BaseFragmentDialog(boolean cancelable, boolean cancelableOutside) {
        super(cancelable, cancelableOutside);
    }

    @Override
    public boolean isUseDataBinding() {
        return false;
    }

    /** The view with {@code id} in this dialog's layout, or null. */
    public View $(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void setCloseListener(DialogCloseListener listener) {
        this.closeListener = listener;
    }

    /** Whether the back key and a touch outside close the dialog. */
    public void setCanDismiss(boolean canDismiss) {
        this.cancelable = canDismiss;
        this.cancelableOutside = canDismiss;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canDismiss);
        }
    }
}
