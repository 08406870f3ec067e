package com.obvadex.zkad.bean;

import android.view.View;
import android.view.ViewGroup;

/**
 * One ad request to the ZK SDK: the position id, how many ads, and for a splash the container and
 * the app's own skip view; the annotation is passed on to the server as it is.
 */
public class ZkAdRequest {

    private ViewGroup view;
    private String positionId;
    private View skipView;
    private Object annotation;
    private int count = 1;

    public ViewGroup getView() {
        return view;
    }

    public String getPositionId() {
        return positionId;
    }

    public View getSkipView() {
        return skipView;
    }

    public Object getAnnotation() {
        return annotation;
    }

    public int getCount() {
        return count;
    }

    public static class Builder {

        private final ZkAdRequest request = new ZkAdRequest();

        public Builder setView(ViewGroup view) {
            request.view = view;
            return this;
        }

        public Builder setPositionId(String positionId) {
            request.positionId = positionId;
            return this;
        }

        public Builder setSkipView(View skipView) {
            request.skipView = skipView;
            return this;
        }

        public Builder setAnnotation(Object annotation) {
            request.annotation = annotation;
            return this;
        }

        public Builder setCount(int count) {
            request.count = count;
            return this;
        }

        public ZkAdRequest build() {
            return request;
        }
    }
}
