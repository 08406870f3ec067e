/*
 * Callback that receives the loaded integral task bean, extending BaseCallback.
 */
package app.welfare.callback;

import app.core.base.callback.BaseCallback;

import com.zalsabex.welfare.bean.IntegralTaskBean;

public interface IntegralTaskCallback  extends BaseCallback {
    void onIntegralTaskLoaded(IntegralTaskBean integralTaskBean);
}
