/*
 * Abstract data-binding base for the receive-awards layout: it keeps typed references to twelve
 * views and three bindable variables, and leaves the variable setters to a subclass that tracks
 * changes. All of the static inflate and bind overloads end in ViewDataBinding, which creates the
 * concrete binding for this layout. The shorter overloads only supply the default binding
 * component. Views are fixed at construction, while the variables start null.
 */
package com.synevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synevia.main.R;
import com.synevia.main.bean.BonusBean;
import com.synevia.main.bean.BonusSkinBean;
import com.synevia.main.viewmodel.ReceiveAwardsViewModel;

public abstract class MainActivityReceiveAwardsBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; assigning these fields directly skips change registration
     * and dirty flags, so bound views would not refresh.
     */
    @Bindable
    public BonusBean mBonusBean;

    @Bindable
    public BonusSkinBean mBonusSkinBean;

    @Bindable
    public ReceiveAwardsViewModel mViewModel;

    /**
     * View references are final and non-null; each comes from the slot array that the subclass
     * builds from the inflated layout.
     */
    @NonNull
    public final RelativeLayout contentTwoBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNewBg;

    @NonNull
    public final RelativeLayout ivNewBottom;

    @NonNull
    public final RelativeLayout ivNewUserGlodOpen;

    @NonNull
    public final TextView jianliText;

    @NonNull
    public final LinearLayout receiverAwardsBack;

    @NonNull
    public final RelativeLayout rlDivOne;

    @NonNull
    public final RelativeLayout rlLuckyGlodContent;

    @NonNull
    public final RelativeLayout rlLuckyGlodContentTwo;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTitle;

    /**
     * After the first three, arguments are positional, and the subclass passes array slots in
     * exactly this order, so reordering them here pairs views with the wrong fields and casts.
     * _localFieldCount is the number of observable variables the subclass registers.
     */
    public MainActivityReceiveAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentTwoBg, ImageView ivClose, ImageView ivNewBg,
        RelativeLayout ivNewBottom, RelativeLayout ivNewUserGlodOpen, TextView jianliText,
        LinearLayout receiverAwardsBack, RelativeLayout rlDivOne,
        RelativeLayout rlLuckyGlodContent, RelativeLayout rlLuckyGlodContentTwo, TextView tvBtn,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTwoBg = contentTwoBg;
        this.ivClose = ivClose;
        this.ivNewBg = ivNewBg;
        this.ivNewBottom = ivNewBottom;
        this.ivNewUserGlodOpen = ivNewUserGlodOpen;
        this.jianliText = jianliText;
        this.receiverAwardsBack = receiverAwardsBack;
        this.rlDivOne = rlDivOne;
        this.rlLuckyGlodContent = rlLuckyGlodContent;
        this.rlLuckyGlodContentTwo = rlLuckyGlodContentTwo;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which registers the bean for change tracking and schedules a
     * rebind.
     */
    public abstract void setBonusBean(@Nullable BonusBean bonusBean);
    @Nullable
    public BonusBean getBonusBean() {
        return mBonusBean;
    }

    public abstract void setBonusSkinBean(@Nullable BonusSkinBean bonusSkinBean);
    @Nullable
    public BonusSkinBean getBonusSkinBean() {
        return mBonusSkinBean;
    }

    public abstract void setViewModel(@Nullable ReceiveAwardsViewModel viewModel);
    @Nullable
    public ReceiveAwardsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated views are added to root.
     */
    @Deprecated
    @NonNull
    public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityReceiveAwardsBinding>inflateInternal(inflater, R.layout.main_activity_receive_awards, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainActivityReceiveAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainActivityReceiveAwardsBinding>inflateInternal(inflater, R.layout.main_activity_receive_awards, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast below assumes it came from the
     * receive-awards layout.
     */
    public static MainActivityReceiveAwardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityReceiveAwardsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MainActivityReceiveAwardsBinding)bind(component, view, R.layout.main_activity_receive_awards);
    }
}
