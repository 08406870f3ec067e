/*
 * Binds one active-task row. An IntegralActiveChildDto supplies the icon, title, reward text,
 * remaining-count text and button label; isVisiable and progress drive the progress bar, and the
 * view model receives clicks. Each setter stores its value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the flags under a lock and updates only the
 * views whose inputs changed. The button label comes from a chain of taskStatus tests in which
 * each test runs only when the one before it failed; extra flag bits, local to that call, track
 * the chain. The whole-row click and the button click both call turnToIntegralAct with the current
 * databean.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;

/**
 * Implements the listener interface so both OnClickListener instances route back into
 * _internalCallbackOnClick, each with its own id.
 */
public class ViewitemIntegralListToActive2ViewBindingImpl extends ViewitemIntegralListToActive2ViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_title has an id but no bound expression; it is placed in slot 8 of the nine views
        // collected from the layout.
        sViewsWithIds.put(R.id.ll_title, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit meanings: 0x1 databean, 0x2 vm, 0x4 isVisiable, 0x8 progress, 0x10 full rebind. Starting
     * at -1 marks everything dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ViewitemIntegralListToActive2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are collected from the layout, and the private constructor picks the
        // views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewitemIntegralListToActive2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the databean is observed, at local id 0.
        super(bindingComponent, root, 1
                , (com.shehuan.niv.NiceImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Views that carry binding expressions have the layout's binding tags cleared here.
        this.ivMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pb.setTag(null);
        this.rlDivBtn.setTag(null);
        this.tvBtn.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone makes every group in executeBindings run, because each group's mask
            // includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those from setVm, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout doesn't declare.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obvadex.module.integral.list.viewmodel.IntegralListViewModel) variable);
        } else if (BR.databean == variableId) {
            setDatabean((com.obvadex.module.integral.list.bean.IntegralActiveChildDto) variable);
        } else if (BR.isVisiable == variableId) {
            setIsVisiable((java.lang.Boolean) variable);
        } else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.obvadex.module.integral.list.viewmodel.IntegralListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // No view group in executeBindings checks bit 0x2; the vm is read directly when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setDatabean(@Nullable com.obvadex.module.integral.list.bean.IntegralActiveChildDto Databean) {
        // Registers the databean at local id 0, so its change notifications reach onFieldChange.
        updateRegistration(0, Databean);
        this.mDatabean = Databean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.databean);
        super.requestRebind();
    }

    public void setIsVisiable(@Nullable java.lang.Boolean IsVisiable) {
        this.mIsVisiable = IsVisiable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVisiable);
        super.requestRebind();
    }

    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the databean, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeDatabean((IntegralActiveChildDto) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDatabean(IntegralActiveChildDto object, int fieldId) {
        // Only a change to the whole object (BR._all) marks the databean dirty. Returning true
        // asks the binding to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String databeanName = null;
        java.lang.String databeanIcon = null;
        int databeanReward = 0;
        int databeanCount = 0;
        int databeanTaskStatus = 0;
        java.lang.String rewardText = null;
        java.lang.String lastText = null;
        boolean databeanTaskStatusInt0 = false;
        boolean databeanTaskStatusInt1 = false;
        boolean databeanTaskStatusInt2 = false;
        boolean databeanTaskStatusInt3 = false;
        boolean databeanTaskStatusInt4 = false;
        boolean databeanTaskStatusInt3OrInt4 = false;
        boolean databeanTaskStatusInt5 = false;
        java.lang.String taskStatusInt5Text = null;
        java.lang.String taskStatusInt3OrInt4Text = null;
        java.lang.String taskStatusInt2Text = null;
        java.lang.String taskStatusInt1Text = null;
        java.lang.String btnText = null;
        int isVisiableViewVISIBLEViewINVISIBLE = 0;
        int progressInt = 0;
        IntegralActiveChildDto databean = mDatabean;
        java.lang.Boolean isVisiable = mIsVisiable;
        java.lang.Integer progress = mProgress;

        // With a null databean the defaults stay in place: reward 0, count 0 and taskStatus 0, so
        // the button shows the status-0 label.
        if ((dirtyFlags & 0x11L) != 0) {
            if (databean != null) {
                // read databean.reward
                databeanReward = databean.reward;
                // read databean.name
                databeanName = databean.name;
                // read databean.taskStatus
                databeanTaskStatus = databean.taskStatus;
                // read databean.icon
                databeanIcon = databean.icon;
                // read databean.count
                databeanCount = databean.count;
            }

            // read String.format(@string/integral_list_jia, databean.reward)
            rewardText = String.format(mboundView3.getResources().getString(R.string.integral_list_jia), databeanReward);
            // read databean.taskStatus == 0
            databeanTaskStatusInt0 = databeanTaskStatus == 0;

            // Bits from 0x20 upward are local to this call and record which step of the status
            // chain runs. Status 0 sets 0x400 and ends the chain; any other status sets 0x200,
            // which asks for the status-1 test.
            if ((dirtyFlags & 0x11L) != 0) {
                if (databeanTaskStatusInt0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read @string/integral_list_last + databean.count
            lastText = tvDesc.getResources().getString(R.string.integral_list_last) + databeanCount;
        }
        // A null isVisiable counts as false. A hidden bar is INVISIBLE, not GONE, so it keeps its
        // space.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(isVisiable)
            boolean isVisiableUnboxed = ViewDataBinding.safeUnbox(isVisiable);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isVisiableUnboxed) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            isVisiableViewVISIBLEViewINVISIBLE = isVisiableUnboxed ? View.VISIBLE : View.INVISIBLE;
        }
        // A null progress unboxes to 0.
        if ((dirtyFlags & 0x18L) != 0) {
            // read ViewDataBinding.safeUnbox(progress)
            progressInt = ViewDataBinding.safeUnbox(progress);
        }
        // Each later step runs only if the step before set its bit, and rereads taskStatus when
        // the databean exists. For example, status 3 gives 0x200, fails 1, sets 0x8000, fails 2,
        // sets 0x20, passes 3, then sets 0x100 and 0x4000.
        if ((dirtyFlags & 0x200L) != 0) {
            if (databean != null) {
                databeanTaskStatus = databean.taskStatus;
            }
            // read databean.taskStatus == 1
            databeanTaskStatusInt1 = databeanTaskStatus == 1;

            if ((dirtyFlags & 0x200L) != 0) {
                if (databeanTaskStatusInt1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (databean != null) {
                databeanTaskStatus = databean.taskStatus;
            }
            // read databean.taskStatus == 2
            databeanTaskStatusInt2 = databeanTaskStatus == 2;

            if ((dirtyFlags & 0x8000L) != 0) {
                if (databeanTaskStatusInt2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (databean != null) {
                databeanTaskStatus = databean.taskStatus;
            }
            // read databean.taskStatus == 3
            databeanTaskStatusInt3 = databeanTaskStatus == 3;

            if ((dirtyFlags & 0x20L) != 0) {
                if (databeanTaskStatusInt3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // This runs only when the status is not 3; otherwise the status-4 test is left false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read databean.taskStatus == 4
            databeanTaskStatusInt4 = databeanTaskStatus == 4;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read databean.taskStatus == 3 || databean.taskStatus == 4
            databeanTaskStatusInt3OrInt4 = databeanTaskStatusInt3 || databeanTaskStatusInt4;

            if ((dirtyFlags & 0x20L) != 0) {
                if (databeanTaskStatusInt3OrInt4) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Status 5 picks one label and any other value picks the second. A status that matched no
        // earlier test, such as 6 or -1, ends here with the second label.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read databean.taskStatus == 5
            databeanTaskStatusInt5 = databeanTaskStatus == 5;

            if ((dirtyFlags & 0x2000L) != 0) {
                if (databeanTaskStatusInt5) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read databean.taskStatus == 5 ? @string/integral_list_chongxintijiao : @string/integral_list_tongguo
            taskStatusInt5Text = tvBtn.getResources().getString(databeanTaskStatusInt5 ? R.string.integral_list_chongxintijiao : R.string.integral_list_tongguo);
        }
        // Labels are then assembled backwards along the chain: each step uses its own string if
        // its test passed, otherwise the text from the step after it.
        if ((dirtyFlags & 0x20L) != 0) {
            taskStatusInt3OrInt4Text = databeanTaskStatusInt3OrInt4 ? tvBtn.getResources().getString(R.string.integral_list_weitongguo) : taskStatusInt5Text;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            taskStatusInt2Text = databeanTaskStatusInt2 ? tvBtn.getResources().getString(R.string.integral_list_shenhe) : taskStatusInt3OrInt4Text;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            taskStatusInt1Text = databeanTaskStatusInt1 ? tvBtn.getResources().getString(R.string.integral_list_jinxingzhong) : taskStatusInt2Text;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Status 0 uses its own string; every other value takes the text built by the chain.
            btnText = databeanTaskStatusInt0 ? tvBtn.getResources().getString(R.string.integral_list_lingqurenwu) : taskStatusInt1Text;
        }

        // The image and texts refresh only when the databean changed or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.obvadex.common.adapter.CommonBindingAdapter.setImage(this.ivMain, databeanIcon);
            TextViewBindingAdapter.setText(this.mboundView3, rewardText);
            TextViewBindingAdapter.setText(this.tvBtn, btnText);
            TextViewBindingAdapter.setText(this.tvDesc, lastText);
            TextViewBindingAdapter.setText(this.tvTitle, databeanName);
        }
        // Click listeners are attached only on a full rebind, because they don't depend on any
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.obvadex.common.adapter.CommonBindingAdapter.setClickListener(this.mboundView0, mCallback2);
            com.obvadex.common.adapter.CommonBindingAdapter.setClickListener(this.rlDivBtn, mCallback3);
        }
        // The progress value is applied when progress changed or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.pb.setProgress(progressInt);
        }
        // Visibility is applied when isVisiable changed or on a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.pb.setVisibility(isVisiableViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impl
    public final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel vm = mVm;
        // databean
        com.obvadex.module.integral.list.bean.IntegralActiveChildDto databean = mDatabean;
        // The button handler (id 2) does nothing while no view model is set. The databean is
        // passed as it is, even when null.
        boolean vmJavaLangObjectNull = (vm) != (null);



        if(vmJavaLangObjectNull) {


            vm.turnToIntegralAct(databean);
        }
    }
    // callback impl
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel vm = mVm;
        // databean
        com.obvadex.module.integral.list.bean.IntegralActiveChildDto databean = mDatabean;
        // The row handler (id 1) follows the same rule: it needs a view model and passes the
        // databean as it is.
        boolean vmJavaLangObjectNull = (vm) != (null);



        if(vmJavaLangObjectNull) {


            vm.turnToIntegralAct(databean);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
