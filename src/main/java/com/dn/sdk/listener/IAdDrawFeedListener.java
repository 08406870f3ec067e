package com.dn.sdk.listener;

import com.dn.sdk.bean.ExpressDrawFeedAdProxy;

import java.util.List;

/**
 * Result of a draw feed load: success with the ads, or onError with a message.
 */
public interface IAdDrawFeedListener {

    void success(List<ExpressDrawFeedAdProxy> ads);

    void onError(String msg);
}
