/*
 * Item provider for list view type 2, which renders a PanicBuyBean header row. The bean is bound
 * into the layout, and its activity URL is loaded as a rounded image. Tapping the image passes
 * that URL to ContentViewModel.onItemHeadClick.
 */
package app.mall.adapter;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.databinding.MallContentItemHeadLayoutBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description: 头部类型
 *
 */
public class HeadItemProvider extends BaseItemProvider<BaseCustomViewModel> {
    /**
     * Must be non-null by the time the header image is tapped, since the click handler calls it
     * directly.
     */
    public ContentViewModel viewModel;

    public HeadItemProvider(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_content_item_head_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the data binding that convert later reads through holder.getBinding().
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseCustomViewModel data) {
        if (data == null) {
            return;
        }

        MallContentItemHeadLayoutBinding binding = (MallContentItemHeadLayoutBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        // The cast assumes every item of view type 2 is a PanicBuyBean.
        PanicBuyBean panicBuyBean = (PanicBuyBean) data;
        binding.setPanicBuyBean(panicBuyBean);
        // Applies the bound bean at once instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings();

        // The listener is set again on each bind, replacing the one from the holder's previous
        // item, so a tap opens the current bean's URL. Null or empty URLs are ignored.
        binding.ivGameSkin.setOnClickListener(view -> {
            if (panicBuyBean == null) {
                return;
            }
            if (TextUtils.isEmpty(panicBuyBean.getActivityUrl())) {
                return;
            }
            viewModel.onItemHeadClick(panicBuyBean.getActivityUrl());
        });


        // The image comes from the same activity URL. It skips the memory cache but caches
        // everything on disk, and its corner radius is 30 pixels.
        Glide.with(binding.ivGameSkin.getContext())
                .load(panicBuyBean.getActivityUrl())
                .placeholder(R.drawable.mall_skin_item_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))
                ).into(binding.ivGameSkin);


    }
}
