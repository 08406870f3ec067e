/*
 * Shows a dialog after a CDK exchange. It lists the returned keys in a RecyclerView and shows the
 * bean's URL with a copy button. The static show method builds the dialog from the host activity
 * and the bean, then adds it through a fragment transaction. initView wires the list and the copy,
 * tutorial and close actions. On close, a first exchange routes a reward request before the dialog
 * is dismissed.
 */
package com.zalsabex.cdk.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dn.drouter.ARouteHelper;
import com.obvadex.adbase.base.BaseAdDialog;
import com.zalsabex.cdk.adapter.CDKExchangeAdapter;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.ui.CDKeyTutorialsActivity;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkExchangeSuccessDialogBinding;

import lib.shared.common.utils.ColorTextUtils;

public class ExchangeSuccessDialog extends BaseAdDialog<MallCdkExchangeSuccessDialogBinding> {

    //上下文对象
    public Activity activity;
    //cdk接口返回数据封装的对象
    public CDKExchangeBean exchangeBean;
    //展示cdk的适配器
    public CDKExchangeAdapter cdkAdapter;

    /**
     * With this constructor, activity and exchangeBean stay null, so initView returns before
     * wiring anything.
     */
    public ExchangeSuccessDialog() {
    }

    public ExchangeSuccessDialog(Activity activity, CDKExchangeBean exchangeBean) {
        this.activity = activity;
        this.exchangeBean = exchangeBean;
    }

    public static void show(FragmentActivity manager, CDKExchangeBean exchangeBean) {
        ExchangeSuccessDialog successDialog = new ExchangeSuccessDialog(manager,exchangeBean);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state. The dialog is tagged cdkExchange.
        manager.getSupportFragmentManager().beginTransaction().add(successDialog,"cdkExchange").commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_cdk_exchange_success_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // A missing binding, bean or key list leaves the whole layout unwired, including the close
        // button.
        if(dataBinding == null || exchangeBean == null || exchangeBean.getCdKeyList() == null){
            return;
        }
        // The adapter gets the activity passed to the constructor, while the layout manager uses
        // the fragment's own getActivity().
        cdkAdapter = new CDKExchangeAdapter(activity);
        dataBinding.exchangeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.exchangeRecyclerView.setHasFixedSize(true);
        dataBinding.exchangeRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.exchangeRecyclerView.setAdapter(cdkAdapter);
        //突出显示CDKey文字
        ColorTextUtils.setKeywordColor(dataBinding.tvSignInQuantity, "CDKey", R.color.dialog_prominent_text);
        // The shown text and the copy button both read getUrl(), so the copied value matches what
        // is on screen.
        dataBinding.includeOne.tvContent.setText(exchangeBean.getUrl());
        cdkAdapter.setNewData(exchangeBean.getCdKeyList());


        //点击复制按钮响应事件
        dataBinding.includeOne.tvCopy.setOnClickListener(v ->onClickCopy(exchangeBean.getUrl()));
        //首次兑换cdk.弹出普通弹窗
        dataBinding.ivClose.setOnClickListener(v -> {
            if(exchangeBean.isIsFirstExchange()){
                // Routes to the sendRewards service at /dialog/dialogPage with the reward, the
                // activity and 1. Only a first exchange reaches this call.
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "sendRewards",
                        new Object[]{exchangeBean.getReward(), activity, 1});
            }
            disMissDialog();
        });
        //点击点这里响应事件
        dataBinding.includeOne.tvAccess.setOnClickListener(v -> {
            if(activity != null){
                Intent intent = new Intent(activity,CDKeyTutorialsActivity.class);
                activity.startActivity(intent);
            }
        });
        // Toggling focusability and requesting focus gives the scroll view the focus itself.
        // scrollTo(0,0) then shows the top of the content when the dialog opens.
        dataBinding.scrollViewAction.setFocusable(false);
        dataBinding.scrollViewAction.setFocusable(true);
        dataBinding.scrollViewAction.setFocusableInTouchMode(true);
        dataBinding.scrollViewAction.requestFocus();
        dataBinding.scrollViewAction.scrollTo(0,0);
    }

    public void onClickCopy(String s){
        // Both a host activity and text are needed, and either being null makes the click do
        // nothing. The toast comes only after the clip is set, so a missing clipboard service ends
        // the method silently.
        if(activity == null || s == null){
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", s);
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(activity,"复制成功",Toast.LENGTH_SHORT).show();
    }
}
