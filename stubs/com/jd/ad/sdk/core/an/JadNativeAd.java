package com.jd.ad.sdk.core.an;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the JD ad SDK's self-render ad: registerNativeView makes the click views report
 * clicks, the close views closes, and reports exposure once the container is on a window.
 */
public class JadNativeAd {

    private final List<JadMaterialData> dataList;
    private boolean destroyed;
    private boolean exposed;

    public JadNativeAd(List<JadMaterialData> dataList) {
        this.dataList = dataList;
    }

    public List<JadMaterialData> getDataList() {
        return dataList;
    }

    public void registerNativeView(Activity activity, ViewGroup container, List<View> clickViews, List<View> closeViews,
                                   final JadNativeAdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (!destroyed) {
                        listener.nativeAdDidClick(this, view);
                    }
                });
            }
        }
        if (closeViews != null) {
            for (View v : closeViews) {
                v.setOnClickListener(view -> {
                    if (!destroyed) {
                        listener.nativeAdDidClose(this, view);
                    }
                });
            }
        }
        if (container == null) {
            return;
        }
        if (container.isAttachedToWindow()) {
            expose(listener);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    expose(listener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void expose(JadNativeAdInteractionListener listener) {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.nativeAdBecomeVisible(this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
