/*
 * Dialog for opening a box. It inflates its layout through data binding, sends the action button's
 * click to a listener set by the caller and closes when the close icon is tapped. The constructor
 * that takes an activity adds the dialog to that activity's fragment manager.
 */
package com.zalsabex.welfare.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.databinding.WelOpenBabyDialogBinding;

/**
 * 开启宝箱的弹窗
 */
public class OpenBoxDialog extends BaseAdDialog<WelOpenBabyDialogBinding> {
    public View.OnClickListener clickListener;
    public OpenBoxDialog(){}
    public OpenBoxDialog(FragmentActivity activity){
        if (activity==null) {
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(this,"openBox").commitAllowingStateLoss();
    }
    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wel_open_baby_dialog;
    }

    @Override
    public void initView() {
        if(dataBinding==null){
            return;
        }
        // The listener is read only at this point, so a setClickListener call after initView does
        // not reach the button.
        dataBinding.tvBtn.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(v -> {
            disMissDialog();
        });
    }
    public void setClickListener(View.OnClickListener listener){
        clickListener=listener;
    }
}
