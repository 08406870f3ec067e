/*
 * Lists skins that can be exchanged for a CD key, one data-bound row per SkinListBean, and
 * supports load-more paging through LoadMoreModule. Each row binds its skin bean, loads the skin
 * image with Glide, and sends exchange taps to CDKViewModel. The first row to bind at position 0
 * also starts the view model's guide once per adapter instance.
 */
package com.zalsabex.cdk.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;

import app.core.service.login.LoginStateHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class CDKListAdapter extends BaseQuickAdapter<CDKPageBean.SkinListBean, BaseViewHolder> implements LoadMoreModule {


    public CDKViewModel mMainViewModel;
    /**
     * Starts true and is cleared after the first guide, so the guide runs at most once for each
     * adapter.
     */
    public boolean needGuide = true;

    public CDKListAdapter(CDKViewModel mainViewModel) {
        super(R.layout.mall_cdk_adapter_item_layout);
        this.mMainViewModel = mainViewModel;
    }

    @Override
    public void convert(BaseViewHolder holder, CDKPageBean.SkinListBean item) {
        if (item == null) return;
        if (holder == null) return;
        MallCdkAdapterItemLayoutBinding binding = holder.getBinding();
        if (binding != null) {
            // Position 0 alone is not enough, because row 0 is bound again on scroll and refresh;
            // the flag keeps those binds from repeating the guide.
            if (holder.getPosition() == 0 && needGuide) {
                mMainViewModel.guide(binding);
                needGuide = false;
            }
            binding.setSkinListBean(item);
            binding.executePendingBindings();
            // The binding is captured, so the view model sees the row that was tapped.
            binding.tvCdkItemBtn.setOnClickListener(v -> {
                // The exchange goes ahead only when LoginStateHelper.isLogin() returns true.
                if (!LoginStateHelper.isLogin()) return;
                mMainViewModel.onCDKItemExchangeClick(binding);
            });
            // Skipping the memory cache makes each bind reload the image. With
            // DiskCacheStrategy.ALL it usually comes from disk, not the network.
            Glide.with(binding.ivGameSkin.getContext())
                    .load(item.getSkinImg())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivGameSkin);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches the binding that convert needs; without it getBinding returns null and the row
        // is left empty.
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
