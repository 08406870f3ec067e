/*
 * Item provider for list view type 5. It takes the feed ad view held by a MallAdBean and moves it
 * into the row's RelativeLayout, replacing whatever that row showed before.
 */
package app.mall.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.MallAdBean;
import com.zalsabex.mall.databinding.MallAdItemRlLayoutBinding;

import app.ad.sdk.feed.NewsFeedAd;

/**
 * Description: Ad类型
 */
public class AdItemProvider extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getItemViewType() {
        return 5;
    }

    public AdItemProvider() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_ad_item_rl_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches a data binding to the row. convert reads it back through holder.getBinding()
        // and returns early when that is null.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseCustomViewModel data) {
        holder.getPosition();
        MallAdItemRlLayoutBinding bind = (MallAdItemRlLayoutBinding) holder.getBinding();
        if (bind == null) {
            return;
        }
        if (bind.mallAdRl == null) {
            return;
        }
        // Unchecked cast, so only MallAdBean items may use view type 5.
        MallAdBean adViewNode = (MallAdBean) data;
        NewsFeedAd adView = adViewNode.getAdView();
        if (adView == null) return;

        View v = adView.view;
        if (v == null) {
            return;
        }
        // A view can have only one parent, so the ad view is first removed from its previous
        // container. The cast assumes that container is a RelativeLayout, and removeAllViews also
        // clears any other children it holds.
        RelativeLayout parent = (RelativeLayout) v.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // Clears the row first, so a recycled holder shows only this item's ad.
        bind.mallAdRl.removeAllViews();
        bind.mallAdRl.addView(v);

    }

    public void setListType(int position) {

    }
}
