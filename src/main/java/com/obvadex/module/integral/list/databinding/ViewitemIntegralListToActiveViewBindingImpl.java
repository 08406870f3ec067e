/*
 * Binds one task item of the integral list. A DataBean supplies the icon, title, description,
 * reward text and button background, while progress and isVisiable decide whether the button shows
 * a progress text built from a string resource or the bean's own button text. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings takes the bits under the
 * lock, derives extra branch bits, and updates only the views whose inputs changed. Clicks on the
 * root and on the button area both go through _internalCallbackOnClick, which reads vm, databean
 * and tagIndex at click time and hands them to openAppClick.
 */
package com.obvadex.module.integral.list.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.priteren.daemon.core.BR;

public class ViewitemIntegralListToActiveViewBindingImpl extends ViewitemIntegralListToActiveViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_title has an id but no bound expression, so it is found by id and stored at index 8,
        // the last of the nine slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ViewitemIntegralListToActiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewitemIntegralListToActiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; databean is field 0 and is registered in
        // setDatabean. The other arguments give the base class its id-bearing views by array
        // position.
        super(bindingComponent, root, 1
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pb.setTag(null);
        this.tvBtn.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every group test in executeBindings
                // includes it, so the first pass sets every view.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Five variable ids are accepted; any other id returns false, and a value of the wrong
        // type fails its cast.
        if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.obvadex.module.integral.list.viewmodel.IntegralListViewModel) variable);
        }
        else if (BR.databean == variableId) {
            setDatabean((com.obvadex.integral.bean.IntegralDto.DataBean) variable);
        }
        else if (BR.tagIndex == variableId) {
            setTagIndex((java.lang.Integer) variable);
        }
        else if (BR.isVisiable == variableId) {
            setIsVisiable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obvadex.module.integral.list.viewmodel.IntegralListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the click handler reads mVm when the
            // click happens, so a new view model takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setDatabean(@Nullable com.obvadex.integral.bean.IntegralDto.DataBean Databean) {
        // Registers the new bean as observed field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Databean);
        this.mDatabean = Databean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.databean);
        super.requestRebind();
    }
    @Override
    public void setTagIndex(@Nullable java.lang.Integer TagIndex) {
        this.mTagIndex = TagIndex;
        synchronized(this) {
            // Like vm, tagIndex affects no view; its bit only makes hasPendingBindings true until
            // the next pass, and the value is read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tagIndex);
        super.requestRebind();
    }
    @Override
    public void setIsVisiable(@Nullable java.lang.Boolean IsVisiable) {
        this.mIsVisiable = IsVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isVisiable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatabean((com.obvadex.integral.bean.IntegralDto.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatabean(com.obvadex.integral.bean.IntegralDto.DataBean Databean, int fieldId) {
        // Only a whole-object notification (BR._all) marks databean dirty; a notification naming a
        // single field returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Input bits are 0x1 databean, 0x2 progress, 0x4 vm, 0x8 tagIndex, 0x10 isVisiable and
        // 0x20 invalidateAll. Bits from 0x40 up are set only inside this method, to record which
        // branch of a condition was taken.
        long dirtyFlags = 0;
        int databeanStatus = 0;
        java.lang.String databeanTaskText = null;
        java.lang.Integer progress = mProgress;
        com.obvadex.integral.bean.IntegralDto.DataBean databean = mDatabean;
        int progressValue = 0;
        java.lang.Boolean isVisiable = mIsVisiable;
        boolean androidDatabeanStatus4 = false;
        java.lang.String databeanName = null;
        java.lang.String databeanRewardText = null;
        java.lang.String databeanIcon = null;
        boolean isVisiableValue = false;
        int pbVisibility = View.INVISIBLE;
        Drawable boundView5Background = null;
        int tvBtnTextColor = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the bound variables were read before the flags were taken
        progress = mProgress;
        databean = mDatabean;
        isVisiable = mIsVisiable;
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null progress into 0, so the bar is set to 0 rather than failing.
            progressValue = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x21L) != 0) {


                // A null databean leaves status at 0 and every text null, so those views are
                // cleared and the status counts as neither 4 nor 5.
                if (databean != null) {
                    // read databean.name
                    databeanName = databean.name;
                    // read databean.taskText
                    databeanTaskText = databean.taskText;
                    // read databean.status
                    databeanStatus = databean.status;
                    // read databean.icon
                    databeanIcon = databean.icon;
                    // read databean.rewardText
                    databeanRewardText = databean.rewardText;
                }


                // read databean.status == 4
                androidDatabeanStatus4 = (databeanStatus) == (4);
            // 0x800 records status 4 and 0x400 any other status; status 5 is tested below only
            // when 0x400 is set.
            if((dirtyFlags & 0x21L) != 0) {
                if(androidDatabeanStatus4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // A null isVisiable unboxes to false, which selects the bean's button text and hides
            // the bar.
            isVisiableValue = ViewDataBinding.safeUnbox(isVisiable);
            if ((dirtyFlags & 0x30L) != 0) {
                if(isVisiableValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if(isVisiableValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // isVisiable ? View.VISIBLE : View.INVISIBLE
            if ((dirtyFlags & 0x30L) == 0 || isVisiableValue) {
                pbVisibility = View.VISIBLE;
            }
        }
        else {
            pbVisibility = View.VISIBLE;
        }
        // Example: status 5 sets 0x400 and gives true here; status 4 never reaches this test, and
        // status 0 from a null bean gives false.
        boolean androidDatabeanStatus5 = (dirtyFlags & 0x400L) != 0 && databeanStatus == 5;
        // When isVisiable is true (0x8000), progress 30 becomes the text "30" followed by the
        // integral_list_downling_baifenbi string.
        java.lang.String progressIntegralListDownlingBaifenbi = (dirtyFlags & 0x8000L) != 0
                ? (progress) + (tvBtn.getResources().getString(R.string.integral_list_downling_baifenbi)) : null;
        // The bean's button text is read only when isVisiable is false (0x4000) and a bean is
        // present; otherwise it stays null.
        java.lang.String databeanBtnText = (dirtyFlags & 0x4000L) != 0 && databean != null ? databean.btnText : null;
        if ((dirtyFlags & 0x21L) != 0) {
            // databean.status == 4 || databean.status == 5
            boolean databeanStatus4Or5 = androidDatabeanStatus4 || androidDatabeanStatus5;
            if((dirtyFlags & 0x21L) != 0) {
                if(databeanStatus4Or5) {
                        dirtyFlags |= 0x80L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
            }
            // Status 4 or 5 selects wel_to_active_lijilingqu and any other status selects
            // wel_to_active_lijishiwan; the button text color is white in both cases.
            boundView5Background = ViewDataBinding.getDrawableFromResource(mboundView5,
                    databeanStatus4Or5 ? R.drawable.wel_to_active_lijilingqu : R.drawable.wel_to_active_lijishiwan);
            tvBtnTextColor = ViewDataBinding.getColorFromResource(tvBtn, R.color.white);
        }
        java.lang.String isVisiableProgressStringIntegralListDownlingBaifenbi = (dirtyFlags & 0x33L) != 0
                ? (isVisiableValue ? progressIntegralListDownlingBaifenbi : databeanBtnText) : null;

        // The bean-driven views change only when the bean or a full invalidation is dirty, so a
        // progress change alone leaves the icon and texts untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            CommonBindingAdapter.setImage(this.ivMain, databeanIcon);
            TextViewBindingAdapter.setText(this.mboundView3, databeanRewardText);
            ViewBindingAdapter.setBackground(this.mboundView5, boundView5Background);
            this.tvBtn.setTextColor(tvBtnTextColor);
            TextViewBindingAdapter.setText(this.tvDesc, databeanTaskText);
            TextViewBindingAdapter.setText(this.tvTitle, databeanName);
        }
        // Click listeners are set only on a full invalidation, because the callback objects never
        // change and read their data at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonBindingAdapter.setClickListener(this.mboundView0, mCallback4);
            CommonBindingAdapter.setClickListener(this.mboundView5, mCallback5);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.pb.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.pb.setVisibility(pbVisibility);
        }
        // The button text depends on databean, progress and isVisiable together, so a change to
        // any of them, or a full invalidation, rewrites it.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtn, isVisiableProgressStringIntegralListDownlingBaifenbi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel vm = null;
        // tagIndex
        java.lang.Integer tagIndex = null;
        // databean
        com.obvadex.integral.bean.IntegralDto.DataBean databean = null;

        // Both source ids run the same code, so a click on the root and a click on the button area
        // lead to the same openAppClick call.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // tagIndex
                tagIndex = mTagIndex;
                // databean
                databean = mDatabean;


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A null vm makes the click do nothing; databean and tagIndex are passed as they
                // are, even when null.
                if (vmJavaLangObjectNull) {


                    vm.openAppClick(databean, tagIndex);
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // tagIndex
                tagIndex = mTagIndex;
                // databean
                databean = mDatabean;


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openAppClick(databean, tagIndex);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
