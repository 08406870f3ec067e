package com.zalsabex.cdk.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.login.util.LoginStateHelper;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;

import j.d.a.b_2;
import j.d.a.i.j.h_2;
import j.f.a.a.a.i.d_2;

/**
 * Lists exchangeable skins; the guide and the exchange actions are handed to the given
 * CDKViewModel.
 */
public class CDKListAdapter extends BaseQuickAdapter<CDKPageBean.SkinListBean, BaseViewHolder> implements d_2 {


    public CDKViewModel mMainViewModel;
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
            // The guide runs at most once per adapter, on the first bind of position 0 that has a
            // binding; later binds skip it.
            if (holder.getPosition() == 0 && needGuide) {
                mMainViewModel.guide(binding);
                needGuide = false;
            }
            binding.setSkinListBean(item);
            binding.executePendingBindings();
            binding.tvCdkItemBtn.setOnClickListener(v -> {
                // The exchange goes ahead only when LoginStateHelper.checkLogin() returns true.
                if (!LoginStateHelper.checkLogin()) return;
                mMainViewModel.onCDKItemExchangeClick(binding);
            });
            b_2.d(binding.ivGameSkin.getContext())
                    .a(item.getSkinImg())
                    .a(true)
                    .a(h_2.a)
                    .a(binding.ivGameSkin);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches the binding at creation so convert can fetch it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
