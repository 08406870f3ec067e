/*
 * Shows gift-pack items (SignGetSkinBeanTwo.InfoBean) in a RecyclerView. mData is the list that
 * getItemCount and onBindViewHolder read, and setNewData swaps it and redraws every row. Each row
 * sets its item as the binding's info variable and runs the bindings straight away.
 */
package com.obvadex.dialog.signin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.dialog.databinding.CommonSignInGiftDialogAdapterBinding;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a sign-in gift pack, one row (common_sign_in_gift_dialog_adapter) each.
 */
public class SignInGiftDialogAdapter extends RecyclerView.Adapter<SignInGiftDialogAdapter.ItemHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    public Activity mActivity;
    public List<SignGetSkinBeanTwo.InfoBean> mData = new ArrayList<>();

    public SignInGiftDialogAdapter(Activity activity) {
        mActivity = activity;
    }

    /** Shows {@code data} in place of the current items. */
    public void setNewData(List<SignGetSkinBeanTwo.InfoBean> data) {
        // A null list becomes empty, so getItemCount returns 0 instead of failing; a non-null list
        // is kept as given, so later edits to it show only after another notify.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params but the row is not attached (false), since
        // RecyclerView attaches it.
        return new ItemHolder(CommonSignInGiftDialogAdapterBinding.inflate(
                LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.setInfo(mData.get(position));
        // Binding now rather than on the next frame keeps a recycled row from briefly showing its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final CommonSignInGiftDialogAdapterBinding binding;

        public ItemHolder(CommonSignInGiftDialogAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
