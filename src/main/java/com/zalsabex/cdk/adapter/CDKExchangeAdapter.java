/*
 * Shows a list of CD-key strings, one per row, and each row has a button that copies its key to
 * the system clipboard and shows a toast. onItemViewHolderCreated attaches a data binding to each
 * new row view. convert later reads that binding back to fill the row, so it relies on that step
 * having run first.
 */
package com.zalsabex.cdk.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkExchangeChildBinding;

public class CDKExchangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context mContext;

    public CDKExchangeAdapter(Context context) {
        super(R.layout.mall_cdk_exchange_child);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, String cdkey) {
        // A null holder or an empty key returns early, so a recycled row keeps whatever text it
        // showed before.
        if (holder == null || TextUtils.isEmpty(cdkey)) return;
        MallCdkExchangeChildBinding binding = holder.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.tvTitle.setText("CDKey码");
            // Only the row at position 0 shows the title, so three keys give one heading above the
            // first key.
            binding.tvTitle.setVisibility(holder.getPosition() == 0 ? View.VISIBLE : View.GONE);
            binding.tvContent.setText(cdkey);
            // The lambda captures this row's key, so each rebind swaps in a listener that copies
            // the key now shown.
            binding.tvCopy.setOnClickListener(v -> onClickCopy(cdkey));
            binding.tvAccess.setVisibility(View.GONE);

        }
    }

    /**
     * 复制  激活码
     */
    public void onClickCopy(String msg) {
        // With no context or no clipboard service the copy is silently skipped and no toast
        // appears.
        Context mContext = this.mContext;
        if (mContext == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", msg);
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // This attaches the binding that convert later gets through holder.getBinding(); without
        // it convert finds null and leaves the row unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
