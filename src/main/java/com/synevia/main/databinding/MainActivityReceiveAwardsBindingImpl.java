/*
 * Concrete binding for the receive-awards layout: it watches BonusBean and BonusSkinBean, turns
 * their changes into dirty bits, and writes the reward text, the skin name and the visibility of
 * two reward panels. Setters and field-change callbacks only OR bits into mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, then recomputes only the outputs
 * whose masks they hit. The bits are 0x1 for the bonus bean or its money, 0x2 for a replaced or
 * wholly changed skin bean, 0x8 for rewardNum, 0x10 for name and 0x20 for full invalidation.
 */
package com.synevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.main.R;
import com.synevia.main.bean.BonusBean;
import com.synevia.main.bean.BonusSkinBean;
import com.synevia.main.viewmodel.ReceiveAwardsViewModel;

import com.priteren.daemon.core.BR;

public class MainActivityReceiveAwardsBindingImpl extends MainActivityReceiveAwardsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 5 to 12 of the bindings array;
     * slots 0 to 4 hold the root and the four bound views, which are located by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_new_user_glod_open, 5);
        sViewsWithIds.put(R.id.iv_new_bg, 6);
        sViewsWithIds.put(R.id.iv_new_bottom, 7);
        sViewsWithIds.put(R.id.content_two_bg, 8);
        sViewsWithIds.put(R.id.rl_div_one, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_btn, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public MainActivityReceiveAwardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: the eight id-mapped views plus the root and the four bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MainActivityReceiveAwardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for BonusBean and slot 1 for
        // BonusSkinBean, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for binding, now that their slots are known.
        this.jianliText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.receiverAwardsBack.setTag(null);
        this.rlLuckyGlodContent.setTag(null);
        this.rlLuckyGlodContentTwo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first pass computes
        // every output.
        invalidateAll();
    }

    /**
     * 0x20 is part of all three output masks (0x22, 0x2b and 0x32), so this one bit forces every
     * text and visibility to be recomputed; the plain assignment also drops any earlier bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches on BR ids. An unknown id returns false and changes nothing, and a value of the
     * wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bonusBean == variableId) {
            setBonusBean((BonusBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReceiveAwardsViewModel) variable);
        }
        else if (BR.bonusSkinBean == variableId) {
            setBonusSkinBean((BonusSkinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusBean(@Nullable BonusBean BonusBean) {
        // Registers on slot 0 so that a later money change reaches onChangeBonusBean.
        updateRegistration(0, BonusBean);
        this.mBonusBean = BonusBean;
        synchronized(this) {
            // 0x1 dirties the reward text, which shows the bonus's money while there is no skin bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bonusBean);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    @Override
    public void setViewModel(@Nullable ReceiveAwardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setBonusSkinBean(@Nullable BonusSkinBean BonusSkinBean) {
        // Slot 1 moves observation to the new skin bean, so its rewardNum and name changes arrive
        // in onChangeBonusSkinBean; 0x2 then dirties the visibility, the reward text and the name
        // together.
        updateRegistration(1, BonusSkinBean);
        this.mBonusSkinBean = BonusSkinBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bonusSkinBean);
        super.requestRebind();
    }

    /**
     * Returns true when the change dirtied a binding, which makes the base class schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBonusBean((BonusBean) object, fieldId);
            case 1 :
                return onChangeBonusSkinBean((BonusSkinBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBonusBean(BonusBean BonusBean, int fieldId) {
        // A whole-object notification (_all) and a money change both dirty only the reward text.
        if (fieldId == BR._all || fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Finer-grained than the bonus bean: rewardNum dirties only the reward text, name dirties only
     * the name text, and any other field, such as info, is ignored.
     */
    private boolean onChangeBonusSkinBean(BonusSkinBean BonusSkinBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rewardNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bonusSkinBeanName = null;
        java.lang.String jianliTextAndroidStringGoldandroidContextObjectMainCongratulationJavaLangStringAndroidStringRString = null;
        java.lang.String bonusSkinBeanRewardNumString = null;
        com.synevia.main.bean.BonusSkinBean bonusSkinBean = mBonusSkinBean;
        com.synevia.main.bean.BonusBean bonusBean = mBonusBean;
        boolean bonusSkinBeanIsNull = false;
        int bonusSkinBeanRlLuckyGlodContentAndroidViewVisible = 0;
        int bonusSkinBeanRlLuckyGlodContentTwoAndroidViewGone = 0;
        int bonusSkinBeanRewardNum = 0;

        // 0x3b is the union of the three masks below: 0x22 for visibility, 0x2b for the reward
        // text and 0x32 for the name.
        if ((dirtyFlags & 0x3bL) != 0) {
            // A missing skin bean shows the first panel and hides the second, and a present one
            // does the reverse; for example, with a skin bean set, rlLuckyGlodContent is GONE and
            // rlLuckyGlodContentTwo is VISIBLE.
            if((dirtyFlags & 0x22L) != 0) {
                bonusSkinBeanIsNull = bonusSkinBean == null;
                if(bonusSkinBeanIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read BonusSkinBean == null ? View.VISIBLE : View.GONE
                bonusSkinBeanRlLuckyGlodContentAndroidViewVisible = bonusSkinBeanIsNull ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read BonusSkinBean == null ? View.GONE : View.VISIBLE
                bonusSkinBeanRlLuckyGlodContentTwoAndroidViewGone = bonusSkinBeanIsNull ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x1 is in this mask, so a money change recomputes the text even while a skin bean is
            // set, and the skin's rewardNum still wins.
            if((dirtyFlags & 0x2bL) != 0) {

                // Without either bean the reward is 0. For example, rewardNum 50 gives the
                // main_congratulation string, then "50", then the main_gold string.
                if (bonusSkinBean != null) {
                    // read BonusSkinBean.rewardNum
                    bonusSkinBeanRewardNum = bonusSkinBean.getRewardNum();
                }
                else if (bonusBean != null) {
                    // read BonusBean.money
                    bonusSkinBeanRewardNum = bonusBean.getMoney();
                }

                // read String.valueOf(BonusSkinBean.rewardNum)
                bonusSkinBeanRewardNumString = java.lang.String.valueOf(bonusSkinBeanRewardNum);

                jianliTextAndroidStringGoldandroidContextObjectMainCongratulationJavaLangStringAndroidStringRString = ((this.jianliText.getResources().getString(R.string.main_congratulation)) + (bonusSkinBeanRewardNumString) + (this.jianliText.getResources().getString(R.string.main_gold)));
            }

                // With no skin bean, the name passed on to the text view is null.
                if((dirtyFlags & 0x32L) != 0) {

                        if (bonusSkinBean != null) {
                            // read BonusSkinBean.name
                            bonusSkinBeanName = bonusSkinBean.getName();
                        }
                }
        }
        // Each view is written only when a bit in its mask is set, so a rewardNum change (0x8)
        // updates the reward text alone and leaves the name and the panels untouched.
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jianliText, jianliTextAndroidStringGoldandroidContextObjectMainCongratulationJavaLangStringAndroidStringRString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bonusSkinBeanName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rlLuckyGlodContent.setVisibility(bonusSkinBeanRlLuckyGlodContentAndroidViewVisible);
            this.rlLuckyGlodContentTwo.setVisibility(bonusSkinBeanRlLuckyGlodContentTwoAndroidViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
