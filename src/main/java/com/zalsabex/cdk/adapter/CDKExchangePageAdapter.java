/*
 * Lists past exchange records, one row per RecordBean. The record is bound to the layout, and the
 * row's CD keys are shown as InvitationCodeItem views added to a container. Both share icons on a
 * row open ExchangeSuccessDialog with a fresh CDKExchangeBean. That bean carries the record's url
 * and keys and is marked as not a first exchange. Bindings are attached in onItemViewHolderCreated
 * before convert reads them.
 */
package com.zalsabex.cdk.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.cdk.customize.InvitationCodeItem;
import com.zalsabex.cdk.dialog.ExchangeSuccessDialog;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkExchangeRecordItemLayoutBinding;

import java.util.List;

public class CDKExchangePageAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public Context mContext;

    public CDKExchangePageAdapter(Context context) {
        super(R.layout.mall_cdk_exchange_record_item_layout);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, RecordBean item) {
        // A null holder or item leaves the row as it was, including any codes added for an earlier
        // record.
        if (holder == null || item == null) return;
        MallCdkExchangeRecordItemLayoutBinding binding = holder.getBinding();
        if (binding != null) {

            // The list is read once and shared by both click handlers and the code loop below, so
            // all three see the same reference.
            List<String> cdKeys = item.getCdKeys();
            binding.setRecordBean(item);
            binding.executePendingBindings();
            // Each tap builds a new bean, so nothing set on one dialog's bean carries over to the
            // next.
            binding.ivQq.setOnClickListener(v -> {
                CDKExchangeBean cdkBean = new CDKExchangeBean();
                cdkBean.setUrl(item.getUrl());
                cdkBean.setIsFirstExchange(false);
                cdkBean.setCdKeyList(cdKeys);
                // mContext must be a FragmentActivity here; any other Context makes this cast
                // throw when the icon is tapped.
                ExchangeSuccessDialog.show((FragmentActivity) mContext, cdkBean);
            });


            // Same action as the QQ icon: both open the same dialog with the same data.
            binding.ivWechat.setOnClickListener(v -> {
                CDKExchangeBean cdkBean = new CDKExchangeBean();
                cdkBean.setUrl(item.getUrl());
                cdkBean.setIsFirstExchange(false);
                cdkBean.setCdKeyList(cdKeys);
                ExchangeSuccessDialog.show((FragmentActivity) mContext, cdkBean);

            });

            // A recycled row's container still holds the previous record's codes; they are
            // removed before this record's, if any, are added.
            binding.rlDivOne.removeAllViews();
            // A null list adds no codes. Empty strings are skipped, so the keys "A", "" and "B"
            // give two code views.
            if (cdKeys != null) {
                for (int i = 0; i < cdKeys.size(); i++) {
                    if (TextUtils.isEmpty(cdKeys.get(i))) continue;
                    InvitationCodeItem invitationCodeItem = new InvitationCodeItem(mContext);
                    invitationCodeItem.setTextCode(cdKeys.get(i));
                    binding.rlDivOne.addView(invitationCodeItem);
                }
            }
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // This binding is what convert reads back through holder.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
