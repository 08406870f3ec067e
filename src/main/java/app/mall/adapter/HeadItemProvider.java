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

import j.d.a.b_2;
import j.d.a.i.j.h_2;
import j.d.a.i.l.d.w_2;
import j.d.a.m.f_2;

/**
 * Description: 头部类型
 *
 */
public class HeadItemProvider extends BaseItemProvider<BaseCustomViewModel> {
    public ContentViewModel viewModel;

    public HeadItemProvider(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public int getItemViewType() {
        // View type 2 must differ from the other providers of the same adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_content_item_head_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseCustomViewModel data) {
        if (data == null) {
            return;
        }

        MallContentItemHeadLayoutBinding binding = (MallContentItemHeadLayoutBinding) holder.a();
        if (binding == null) {
            return;
        }

        // data must be a PanicBuyBean; other types throw ClassCastException.
        PanicBuyBean panicBuyBean = (PanicBuyBean) data;
        binding.setPanicBuyBean(panicBuyBean);
        binding.executePendingBindings();

        // Taps do nothing when the bean has no activity URL.
        binding.ivGameSkin.setOnClickListener(view -> {
            if (panicBuyBean == null) {
                return;
            }
            if (TextUtils.isEmpty(panicBuyBean.getActivityUrl())) {
                return;
            }
            viewModel.onItemHeadClick(panicBuyBean.getActivityUrl());
        });


        // The activity URL serves both as the image source and as the click target.
        b_2.d(binding.ivGameSkin.getContext())
                .a(panicBuyBean.getActivityUrl())
                .c(R.drawable.mall_skin_item_default)
                .a(true)
                .a(h_2.a)
                .a(f_2.b(new w_2(30))
                ).a(binding.ivGameSkin);


    }
}
