/*
 * Base for data-bound fragment dialogs that show a feed ad inside a container chosen by the
 * subclass. loadAd reads a DrawedBean for the page type and, when one exists and is marked for
 * display, requests either a template ad sized to the screen width or a single self-rendered ad.
 * The resume and destroy overrides act only on that self-rendered ad.
 */
package com.obvadex.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.DrawedBean;

import app.ad.sdk.feed.NewsFeedAd;
import app.common.util.display.DensityUtils;
import app.lib.support.utils.ScreenUtils;

import java.util.List;

public abstract class GuessBaseAdDialog<T extends ViewDataBinding> extends AbstractFragmentDialog<T> {

    /**
     * Set only by the self-rendered path in loadAd. The template path leaves it null.
     */
    public NewsFeedAd adView;

    public DrawedBean drawedBean;

    public GuessBaseAdDialog() {
    }

    public GuessBaseAdDialog(boolean outsideTouchable, boolean backPressable) {
        super(outsideTouchable, backPressable);
    }


    /**
     * 加载模板信息流或自渲染信息流广告
     */
    public void loadAd(int pageType, int reserved, ViewGroup adContainer) {
        //广告逻辑
        drawedBean = com.obvadex.dialog.GuessWordAdStartActivity.getTemPage(pageType, 1);
        // No request is made when there is no DrawedBean or it is not marked for display, and the
        // container is left as it was.
        if (drawedBean == null) {
            return;
        }
        if (!drawedBean.isDisplay()) {
            return;
        }
        // Type 1 selects the template ad; any other type selects a self-rendered ad.
        if (drawedBean.getType() == 1) {
            //模板信息流广告
            float width = DensityUtils.px2dp(getContext(), ScreenUtils.getScreenWidth(getActivity()));
            RequestInfo requestInfo = new RequestInfo("YOUR_TEMPLATE_AD_ID", width, 0.0F, adContainer);
            AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), requestInfo, null);
        } else {
            //信息流获取一个广告
            AdLoadManager.getInstance().loadNewsFeedCustomerRender(getActivity(), "YOUR_FEED_AD_ID", 1, new IAdNewsFeedListener() {
                @Override
                public void success(List<NewsFeedAd> ads) {
                    adView = ads.get(0);
                    adContainer.setVisibility(View.VISIBLE);
                    // Clearing first means a repeated load replaces the previous ad instead of
                    // stacking another one.
                    adContainer.removeAllViews();
                    adContainer.addView(adView.view);
                }

                @Override
                public void onError(String message) {
                    // INVISIBLE hides the container but keeps its space in the layout.
                    adContainer.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
