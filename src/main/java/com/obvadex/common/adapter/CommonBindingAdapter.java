package com.obvadex.common.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of the common module: a click listener, and an image that is either a
 * drawable or something Glide loads (a URL, a file, a resource id).
 */
public class CommonBindingAdapter {

    @BindingAdapter("onClickCommand")
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("imageUrl")
    public static void setImage(ImageView view, Object image) {
        if (image == null || image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else {
            Glide.with(view).load(image).into(view);
        }
    }
}
