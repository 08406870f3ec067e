/*
 * Base for data-bound fragment dialogs that can request a news-feed template ad into a container
 * and pass the dialog's resume and destroy on to the held adView. The no-argument constructor
 * makes the dialog cancelable and cancelable from outside, with R.style.dialogOutInAnim. loadAd
 * never assigns adView, so resume and destroy reach an ad only when other code sets that field.
 */
package com.obvadex.adbase.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.adbase.R;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.DrawedBean;

import app.ad.sdk.feed.NewsFeedAd;

/**
 * 带有广告的弹框基类
 *
 * @param <T> 弹框的数据绑定类型
 */
public abstract class BaseAdDialog<T extends ViewDataBinding> extends AbstractFragmentDialog<T> {

    public NewsFeedAd adView;
    public DrawedBean drawedBean;

    public BaseAdDialog() {
        super(true, true, R.style.dialogOutInAnim);
    }

    /**
     * 加载广告
     *
     * @param container ； 广告容器
     */
    public void loadAd(ViewGroup container) {
        // The third argument to loadNewsFeedTemplate is null, so no load result comes back to this
        // dialog.
        RequestInfo requestInfo = new RequestInfo(
                "91995", 330.0F, 0.0F, container);
        //开始请求广告
        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), requestInfo, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because adView may never be set; destroy runs after super.onDestroy().
        if (null != adView) {
            adView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    public BaseAdDialog(boolean cancelable, boolean cancelableOutside, int style) {
        super(cancelable, cancelableOutside, style);
    }

    public BaseAdDialog(boolean cancelable, boolean cancelableOutside) {
        super(cancelable, cancelableOutside);
    }
}
