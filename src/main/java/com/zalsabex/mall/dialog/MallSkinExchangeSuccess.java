/*
 * A success dialog that names the item just obtained and shows an ad. showDialog builds the
 * dialog, stores the content, and adds it to the activity's fragment manager under the tag
 * "successDialog2" with commitAllowingStateLoss, so the commit is not rejected if the activity's
 * state has already been saved. initView reveals the close icon after a delay through a task
 * posted on the content view, and disMissDialog removes that task.
 */
package com.zalsabex.mall.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obvadex.adbase.base.BaseAdDialog;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallExchangeSuccessDialogBinding;

public class MallSkinExchangeSuccess extends BaseAdDialog<MallExchangeSuccessDialogBinding> {
    public String content;
    public ShowCloseButtonTask showCloseButtonTask;

    public static void showDialog(int type, String content, FragmentActivity mActivity) {
        MallSkinExchangeSuccess dialog = new MallSkinExchangeSuccess();
            // Content must be set before the transaction, because initView reads it only once when
            // building the text.
            dialog.setContent(content);
            dialog.setType(type);
            dialog.setContext(mActivity);
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog,"successDialog2").commitAllowingStateLoss();
    }


    @Override
    public void disMissDialog() {
        if (showCloseButtonTask != null) {
            // The task is removed from tvContent because initView posted it there; it is null if
            // the dialog is dismissed before initView ran.
            dataBinding.tvContent.removeCallbacks(showCloseButtonTask);
        }
        super.disMissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_exchange_success_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // the close button appears only after a delay
        showCloseButtonTask = new ShowCloseButtonTask();
        // The close icon becomes visible after 3000 ms.
        dataBinding.tvContent.postDelayed(showCloseButtonTask,3000);
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        // For content "X" this shows a congratulation line followed by 《X》 on a second line.
        dataBinding.tvContent.setText("恭喜您成功获得\n《" + content + "》");
        loadAd(dataBinding.rlAdDiv);
    }

    public MallSkinExchangeSuccess setContent(String content) {
        this.content = content;
        return this;
    }

    public class ShowCloseButtonTask implements Runnable{

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public MallSkinExchangeSuccess setType(int type) {
        return this;
    }

    public MallSkinExchangeSuccess setContext(FragmentActivity fragmentActivity) {
        return this;
    }
}
