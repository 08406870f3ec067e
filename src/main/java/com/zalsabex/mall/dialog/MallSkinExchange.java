/*
 * A confirmation dialog that asks the user to spend a coin reward on a named item, with an ad slot
 * inside it. Callers set content, reward and the confirm listener through the chained setters
 * before initView runs, because initView reads them once to build the text and wire the confirm
 * button. initView posts a task on the confirm button that reveals the close icon after a delay,
 * and disMissDialog removes that task so it cannot fire after dismissal.
 */
package com.zalsabex.mall.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonExchangeSkinDialogBinding;

public class MallSkinExchange extends BaseAdDialog<CommonExchangeSkinDialogBinding> {
    /**
     * Static, so the one-second click guard is shared by every instance of this dialog.
     */
    public static long lastClickTime;
    public ShowCloseButtonTask showCloseButtonTask;
    public View.OnClickListener confirmListener;
    public String content;
    public int reward;

    @Override
    public void disMissDialog() {
        // The task is removed from ivBtn because initView posted it there; it is null if the
        // dialog is dismissed before initView ran.
        if (showCloseButtonTask != null)
            dataBinding.ivBtn.removeCallbacks(showCloseButtonTask);
        super.disMissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_exchange_skin_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // the close button appears only after a delay
        showCloseButtonTask = new ShowCloseButtonTask();
        // The delay is 3000 ms.
        dataBinding.ivBtn.postDelayed(showCloseButtonTask, 3000);
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        // If no listener was set, the confirm button gets no click handler here.
        if (confirmListener != null)
            dataBinding.ivBtn.setOnClickListener(confirmListener);
        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());
        // With reward 500 and content "X", the first line names 500 coins and the second shows
        // 《X》; a null content is printed as "null".
        String text = "是否使用" + reward + "金币兑换\n《" + content + "》";
        dataBinding.tvContent.setText(text);
        loadAd(dataBinding.rlAdDiv);
        dataBinding.adDivClose.setOnClickListener(v -> {
            // A tap within one second of the last accepted click is ignored.
            if (isFastClick()) return;
            if (dataBinding.rlAdDiv != null)
                dataBinding.rlAdDiv.removeAllViews();
            dataBinding.adDivClose.setVisibility(View.GONE);
        });
    }

    public MallSkinExchange setContent(String content) {
        this.content = content;
        return this;
    }

    public MallSkinExchange setReward(int reward) {
        this.reward = reward;
        return this;
    }

    public MallSkinExchange setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public class ShowCloseButtonTask implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true if less than 1000 ms have passed since the last accepted click, and records the
     * time only when a click is accepted; for clicks at 0, 600 and 1100 ms, the 600 ms click is
     * rejected and the 1100 ms click is accepted, since 1100 - 0 >= 1000.
     */
    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    public MallSkinExchange setId(int id) {
        return this;
    }

    public MallSkinExchange setType(int type) {
        return this;
    }

    public MallSkinExchange setContext(FragmentActivity fragmentActivity) {
        return this;
    }
}
