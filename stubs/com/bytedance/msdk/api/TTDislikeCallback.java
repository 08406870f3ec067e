package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's dislike callback (com.bytedance.msdk, not served): the
 * callbacks the tree's implementers override; nothing calls them here, no network.
 */
public interface TTDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
