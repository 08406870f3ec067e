/*
 * Connects the mine screen's views to a view model, a query bean, a user bean and two strings, and
 * keeps them in step through dirty bits. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the user's login and head-image state, picks a text or image branch for each
 * view, and writes only the views whose bits are set. Six click callbacks built in the constructor
 * funnel into _internalCallbackOnClick, which forwards to the current view model, while the avatar
 * and name share one reusable listener object. The included task layout is invalidated with this
 * binding, follows the same lifecycle owner and is rebound at the end of every pass.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.priteren.daemon.core.BR;

/**
 * Binds the mine fragment layout and maps each observed change to a dirty bit. Bits 0x1 query, 0x2
 * user, 0x4 includeOne, 0x8 active, 0x10 listener, 0x20 uid, 0x40 user headImg, 0x80 user
 * userName and 0x100 full rebind. Bits from 0x200 up exist only inside executeBindings and record
 * which login or head-image branch was chosen.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding implements com.obvadex.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 36 binding slots in all. The view in slot 6 (the LinearLayout kept as
        // mboundView6) hosts the mine_task_child_layout include, whose binding is placed in slot
        // 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(6, 
            new String[] {"mine_task_child_layout"},
            new int[] {11},
            new int[] {com.obvadex.mine.R.layout.mine_task_child_layout});
        // View ids with no binding expressions are given fixed slots 12 to 35, so mapBindings can
        // put them in the array the constructor casts. Slots 0 to 11 hold tagged bound views and
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_title_bar, 12);
        sViewsWithIds.put(com.obvadex.mine.R.id.iv_center_setting, 13);
        sViewsWithIds.put(com.obvadex.mine.R.id.rl_center_info, 14);
        sViewsWithIds.put(com.obvadex.mine.R.id.rl_div_two, 15);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_coordinate, 16);
        sViewsWithIds.put(com.obvadex.mine.R.id.rl_user_content, 17);
        sViewsWithIds.put(com.obvadex.mine.R.id.ll_glod_count, 18);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_glod_count, 19);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_glod_text, 20);
        sViewsWithIds.put(com.obvadex.mine.R.id.iv_glod_count, 21);
        sViewsWithIds.put(com.obvadex.mine.R.id.red_point_view, 22);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_glod_text_money, 23);
        sViewsWithIds.put(com.obvadex.mine.R.id.iv_exchange_record, 24);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_exchange_record, 25);
        sViewsWithIds.put(com.obvadex.mine.R.id.iv_contact, 26);
        sViewsWithIds.put(com.obvadex.mine.R.id.tv_contact, 27);
        sViewsWithIds.put(com.obvadex.mine.R.id.my_ad_container, 28);
        sViewsWithIds.put(com.obvadex.mine.R.id.rl_div_one, 29);
        sViewsWithIds.put(com.obvadex.mine.R.id.recyclerView_task_gride_list, 30);
        sViewsWithIds.put(com.obvadex.mine.R.id.rl_new_user, 31);
        sViewsWithIds.put(com.obvadex.mine.R.id.new_user_task_text, 32);
        sViewsWithIds.put(com.obvadex.mine.R.id.recyclerView_new_user, 33);
        sViewsWithIds.put(com.obvadex.mine.R.id.daily_task_text, 34);
        sViewsWithIds.put(com.obvadex.mine.R.id.recyclerView_daily, 35);
    }
    /**
     * Cached across rebinds: it is created the first time a non-null view model is bound, and
     * later passes only re-point it through setValue.
     */
    public InfoLoginClickListener mListenerOnClickInfoLoginAndroidViewViewOnClickListener;
    /**
     * Gold text view. It is both a text target and the click source for callback 2.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Parent of the included task layout.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Each callback carries a fixed id from 1 to 6 that _internalCallbackOnClick switches on. The
     * callbacks never change, so they are attached only on a full rebind (bit 0x100).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Entry point after inflation: mapBindings walks the root and fills the 36 slots using
     * sIncludes and sViewsWithIds.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. It matches ids 0 (query), 1 (user) and 2
        // (includeOne) in onFieldChange. Each cast fixes the view type of a slot, so a layout
        // whose view in a slot has another type fails here with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.obvadex.mine.databinding.MineTaskChildLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.obvadex.common.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views drop the tags mapBindings used to find them, now that each one sits in its
        // slot.
        this.goldMineView.setTag(null);
        this.ivCenterEmail.setTag(null);
        this.ivUserLogo.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContact.setTag(null);
        this.rlExchangeRecord.setTag(null);
        this.rlGlodCountMoneyA.setTag(null);
        this.scrollViewAction.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        // Ties the root view to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obvadex.mine.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.obvadex.mine.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.obvadex.mine.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.obvadex.mine.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.obvadex.mine.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obvadex.mine.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, so the first executeBindings sees 0x100 and
        // attaches them. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x100, so
                // any other bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        includeOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's own bits are set or the include has
        // bindings waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken. A value of the wrong type for a known id throws at the cast.
        boolean variableSet = true;
        if (BR.active == variableId) {
            setActive((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obvadex.mine.viewModel.MineViewModel) variable);
        }
        else if (BR.query == variableId) {
            setQuery((com.obvadex.mine.bean.QueryBean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.obvadex.common.contract.UserInfoBean) variable);
        }
        else if (BR.uid == variableId) {
            setUid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(@Nullable java.lang.String Active) {
        // The field is written before the locked flag update. A thread that later takes the lock
        // in executeBindings and sees bit 0x8 therefore also sees the new string.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obvadex.mine.viewModel.MineViewModel Listener) {
        // Bit 0x10 only re-creates or re-points the avatar and name click listener (mask 0x110).
        // The six fixed callbacks read mListener at click time instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable com.obvadex.mine.bean.QueryBean Query) {
        // Drops the observer on the previous query and observes the new one under local id 0, so
        // its change events reach onFieldChange case 0. A null query just unregisters.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.obvadex.common.contract.UserInfoBean User) {
        // Same as setQuery, but under local id 1, so user change events go to onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable java.lang.String Uid) {
        // uid is not observed: only this setter marks bit 0x20, which rewrites just the name line
        // (mask 0x1a2).
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uid);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data under the same owner as this
        // binding.
        includeOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The return value tells the
        // framework whether a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((com.obvadex.mine.bean.QueryBean) object, fieldId);
            case 1 :
                return onChangeUser((com.obvadex.common.contract.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeIncludeOne((com.obvadex.mine.databinding.MineTaskChildLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(com.obvadex.mine.bean.QueryBean Query, int fieldId) {
        // Only a whole-object notification counts. A notification naming a single property of the
        // query returns false and does not refresh the gold text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only _all, headImg and userName mark anything dirty. Other property notifications from
     * the user are ignored. isHeadImageNull() is derived from headImg, so a headImg change is what
     * marks it dirty (BR has no headImgNull).
     */
    private boolean onChangeUser(com.obvadex.common.contract.UserInfoBean User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOne(com.obvadex.mine.databinding.MineTaskChildLayoutBinding IncludeOne, int fieldId) {
        // No mask in executeBindings tests 0x4. The include is rebound by executeBindingsOn at the
        // end of every pass whatever bits are set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each input fixed for the whole pass, even if a setter replaces a field
        // meanwhile.
        java.lang.String active = mActive;
        com.obvadex.mine.viewModel.MineViewModel listener = mListener;
        com.obvadex.mine.bean.QueryBean query = mQuery;
        com.obvadex.common.contract.UserInfoBean user = mUser;
        java.lang.String uid = mUid;
        // These defaults apply when user is null: treated as not logged in and with
        // isHeadImageNull() false.
        boolean userIsLogin = false;
        boolean userHeadImgNull = false;
        InfoLoginClickListener listenerOnClickInfoLogin = null;
        java.lang.String yaoqingCodeText = null;
        java.lang.String goldText = null;
        java.lang.String userUserName = null;
        java.lang.Object userHeadImg = null;

        // Mask 0x110 is listener or full rebind. With a null view model, listenerOnClickInfoLogin
        // stays null, so the avatar and name lose their click listener at the end of the pass.
        if ((dirtyFlags & 0x110L) != 0) {
                if (listener != null) {
                    // read listener::onClickInfoLogin
                    if (mListenerOnClickInfoLoginAndroidViewViewOnClickListener == null) {
                        mListenerOnClickInfoLoginAndroidViewViewOnClickListener = new InfoLoginClickListener();
                    }
                    listenerOnClickInfoLogin = mListenerOnClickInfoLoginAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0x1eb is every input bit except includeOne and listener, that is, everything the three
        // texts and the avatar depend on.
        if ((dirtyFlags & 0x1ebL) != 0) {
            // Avatar inputs are user, headImg or full rebind. The result is recorded as branch bit
            // 0x4000 (head image null) or 0x2000.
            if ((dirtyFlags & 0x142L) != 0) {
                if (user != null) {
                    // read user.isHeadImageNull()
                    userHeadImgNull = user.isHeadImageNull();
                }
                if(userHeadImgNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Inputs of the three login-dependent texts. A headImg change alone (0x40) is not
            // among them and skips the isLogin() read.
            if ((dirtyFlags & 0x1abL) != 0) {
                if (user != null) {
                    // read user.isLogin()
                    userIsLogin = user.isLogin();
                }
                // Gold text depends on query, user or full rebind. It records 0x400 when logged in
                // and 0x200 when not.
                if((dirtyFlags & 0x103L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The active text depends on active, user or full rebind. It records 0x1000 or
                // 0x800.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The name text depends on user, uid, userName or full rebind. Example: a userName
                // notification gives 0x80, which passes 0x1eb and 0x1ab, fails 0x103 and 0x10a,
                // and sets only 0x10000 or 0x8000, so only tvUserinfoName gets new text.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Example: logged in with active "A" gives the mine_active string followed by "A". String
        // concatenation writes a null active as "null".
        if ((dirtyFlags & 0x1000L) != 0) {
                // read @string/mine_active + active
                yaoqingCodeText = tvUserinfoYaoqingCode.getResources().getString(com.obvadex.mine.R.string.mine_active) + active;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read @string/mine_now_gold_tv + String.valueOf(query.getCurrentScore())
                goldText = mboundView5.getResources().getString(com.obvadex.mine.R.string.mine_now_gold_tv) + String.valueOf(query != null ? query.getCurrentScore() : 0);
        }
        // On this logged-in branch, user was non-null when isLogin() was read. A null uid is
        // appended as "null".
        if ((dirtyFlags & 0x10000L) != 0) {
                // read user.getUserName() + uid
                userUserName = (user != null ? user.getUserName() : null) + uid;
        }
        if ((dirtyFlags & 0x4000L) != 0 && user != null) {
                // read user.getHeadImg()
                userHeadImg = user.getHeadImg();
        }
        // When not logged in, the gold text is the mine_user_gold string. The null in the else
        // branch is never written, because the setText below tests the same mask.
        if ((dirtyFlags & 0x103L) != 0) {
                if (!userIsLogin) {
                    goldText = mboundView5.getResources().getString(com.obvadex.mine.R.string.mine_user_gold);
                }
        } else {
                goldText = null;
        }
        // When not logged in, the active line also shows mine_user_gold, under the same mask as
        // its setText.
        if ((dirtyFlags & 0x10aL) != 0) {
                if (!userIsLogin) {
                    yaoqingCodeText = tvUserinfoYaoqingCode.getResources().getString(com.obvadex.mine.R.string.mine_user_gold);
                }
        } else {
                yaoqingCodeText = null;
        }
        // On branch 0x2000 the avatar uses the bundled user_logo drawable. When the mask is clear,
        // setImage is skipped too, so the view keeps its current image.
        if ((dirtyFlags & 0x142L) != 0) {
                if (!userHeadImgNull) {
                    userHeadImg = ViewDataBinding.getDrawableFromResource(ivUserLogo, com.obvadex.mine.R.drawable.user_logo);
                }
        } else {
                userHeadImg = null;
        }
        // When not logged in, the name line shows mine_user_login_tv in place of name plus uid.
        if ((dirtyFlags & 0x1a2L) != 0) {
                if (!userIsLogin) {
                    userUserName = tvUserinfoName.getResources().getString(com.obvadex.mine.R.string.mine_user_login_tv);
                }
        } else {
                userUserName = null;
        }
        // Ids: 3 goldMineView, 1 ivCenterEmail, 2 gold text, 6 rlContact, 5 rlExchangeRecord, 4
        // rlGlodCountMoneyA. Each reaches the view model only through _internalCallbackOnClick.
        if ((dirtyFlags & 0x100L) != 0) {
            CommonBindingAdapter.setClickListener(this.goldMineView, mCallback3);
            CommonBindingAdapter.setClickListener(this.ivCenterEmail, mCallback1);
            CommonBindingAdapter.setClickListener(this.mboundView5, mCallback2);
            CommonBindingAdapter.setClickListener(this.rlContact, mCallback6);
            CommonBindingAdapter.setClickListener(this.rlExchangeRecord, mCallback5);
            CommonBindingAdapter.setClickListener(this.rlGlodCountMoneyA, mCallback4);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // userHeadImg is an Object, either the drawable or whatever getHeadImg() returns.
            // CommonBindingAdapter.setImage receives it unchanged.
            CommonBindingAdapter.setImage(this.ivUserLogo, userHeadImg);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The avatar and the name share one listener instance, so both open the same
            // onClickInfoLogin path.
            CommonBindingAdapter.setClickListener(this.ivUserLogo, listenerOnClickInfoLogin);
            CommonBindingAdapter.setClickListener(this.tvUserinfoName, listenerOnClickInfoLogin);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goldText);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoName, userUserName);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, yaoqingCodeText);
        }

        // The include is bound after this binding's own views, on every pass.
        executeBindingsOn(includeOne);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerNull;
        // mListener is read once so a concurrent setListener cannot swap it between the null check
        // and the call. A null view model makes every case a no-op.
        com.obvadex.mine.viewModel.MineViewModel listener = mListener;

        switch(sourceId) {
            // Ids 6 (rlContact) and 1 (ivCenterEmail) both call onClickCustomerService. Any id
            // outside 1 to 6 matches no case and does nothing.
            case 6: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.onClickCustomerService();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.onClickGoldText();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.exchangeRecord();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.onClickCustomerService();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.signIn();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerNull = (listener) != (null);
                if (listenerNull) {
                    listener.inviteFriends();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class InfoLoginClickListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no listener at all. Otherwise it
         * returns this same reused instance.
         */
        public InfoLoginClickListener setValue(com.obvadex.mine.viewModel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model. value is set by setValue before
            // this instance is ever handed out.
            this.value.onClickInfoLogin(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
