/*
 * Fills the settings views from three data beans and routes five taps to a SettingViewModel. Each
 * setter ORs its bit into mDirtyFlags under the lock and calls requestRebind. executeBindings
 * later snapshots and clears the flags, then redraws only the view groups whose mask meets a set
 * bit; each mask also contains the full-rebind bit 0x10. Changes reported by the registered
 * cacheBean arrive through onFieldChange, and clicks come back through _internalCallbackOnClick,
 * keyed by the id each callback was built with.
 */
package com.obvadex.mine.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;
import com.priteren.daemon.core.BR;

/**
 * Binds the settings page: the reminder switch from signBean.switchs, the cache size and version
 * from cacheBean (observed as local field 0, so clearing the cache redraws its size), the WeChat
 * binding from userInfoBean. Bits 0x1 cacheBean, 0x2 signBean, 0x4 userInfoBean, 0x8 listener,
 * 0x10 full rebind.
 */
public class MineActivitySettingBindingImpl extends MineActivitySettingBinding implements com.obvadex.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Callback id 1, attached to tvBack; ids 2 to 5 below go to switchRemind, rlClearCache,
     * rlCheckUpdate and rlBindWechat, in field order.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight named views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, cacheBean. Each cast index must match the argument it feeds, e.g. slot
        // 7 is rlBindWechat and slot 1 is tvBack.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBindWechat.setTag(null);
        this.rlCheckUpdate.setTag(null);
        this.rlClearCache.setTag(null);
        this.switchRemind.setTag(null);
        this.tvBack.setTag(null);
        this.tvCacheValue.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obvadex.mine.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.obvadex.mine.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obvadex.mine.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obvadex.mine.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.obvadex.mine.generated.callback.OnClickListener(this, 5);
        // The callbacks must exist before this first rebind, because its 0x10 branch attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, as every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.cacheBean == variableId) {
            setCacheBean((CacheBean) variable);
        }
        else if (BR.signBean == variableId) {
            setSignBean((SignBean) variable);
        }
        else if (BR.userInfoBean == variableId) {
            setUserInfoBean((UserInfoBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obvadex.mine.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheBean(@Nullable CacheBean CacheBean) {
        // Only cacheBean is registered (local field 0), so its property changes reach
        // onFieldChange; the previous bean's registration is dropped.
        updateRegistration(0, CacheBean);
        this.mCacheBean = CacheBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cacheBean);
        super.requestRebind();
    }
    @Override
    public void setSignBean(@Nullable SignBean SignBean) {
        // signBean is not observed: a change inside the bean shows only after setSignBean is
        // called again or the page rebinds.
        this.mSignBean = SignBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signBean);
        super.requestRebind();
    }
    @Override
    public void setUserInfoBean(@Nullable UserInfoBean UserInfoBean) {
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfoBean);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obvadex.mine.viewModel.SettingViewModel Listener) {
        // No executeBindings branch tests 0x8, because clicks read mListener at tap time; a new
        // listener works without redrawing.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the whole-object signal and cacheValue mark 0x1; any other property id
                // returns false and nothing is redrawn.
                if (fieldId == BR._all || fieldId == BR.cacheValue) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CacheBean cacheBean = mCacheBean;
        SignBean signBean = mSignBean;
        UserInfoBean userInfoBean = mUserInfoBean;
        // Example: after setSignBean only, the flags are 0x2, so 0x2 & 0x11 is 0 and this block is
        // skipped; only the 0x12 block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheValue,
                    cacheBean != null ? cacheBean.getCacheValue() : null);
            // The version text is null, shown as empty, unless both cacheBean and its version name
            // are present; then the name fills mine_version_format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion,
                    cacheBean != null && cacheBean.getVersionName() != null
                            ? tvVersion.getResources().getString(com.obvadex.mine.R.string.mine_version_format, cacheBean.getVersionName())
                            : null);
        }
        // A null signBean unchecks the switch.
        if ((dirtyFlags & 0x12L) != 0) {
            // read signBean.isSwitchs()
            this.switchRemind.setChecked(signBean != null && signBean.isSwitchs());
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null or empty wechat shows mine_wechat_unbound, since TextUtils.isEmpty is true
            // for either.
            String wechat = userInfoBean != null ? userInfoBean.getWechat() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, TextUtils.isEmpty(wechat)
                    ? tvWechat.getResources().getString(com.obvadex.mine.R.string.mine_wechat_unbound) : wechat);
        }
        // The five callbacks are final, so attaching them once per full rebind suffices.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.setClickListener(this.tvBack, mCallback8);
            CommonBindingAdapter.setClickListener(this.switchRemind, mCallback9);
            CommonBindingAdapter.setClickListener(this.rlClearCache, mCallback10);
            CommonBindingAdapter.setClickListener(this.rlCheckUpdate, mCallback11);
            CommonBindingAdapter.setClickListener(this.rlBindWechat, mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so a concurrent setListener cannot swap it between the null check and the
        // call; with no listener the tap is ignored.
        com.obvadex.mine.viewModel.SettingViewModel listener = mListener;
        if (listener == null) {
            return;
        }
        // Any id outside 1 to 5 falls through and does nothing.
        switch(sourceId) {
            case 1:
                listener.onBackClick();
                break;
            case 2:
                listener.onRemindClick();
                break;
            case 3:
                listener.onClearCacheClick();
                break;
            case 4:
                listener.onCheckUpdateClick();
                break;
            case 5:
                listener.onBindWeChatClick();
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
