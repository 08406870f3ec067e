/*
 * Callback that hands one page of CDK records to its listener.
 */
package app.cdk.callback;

import com.zalsabex.cdk.bean.RecordBean;

import java.util.List;

public interface RecordCallback {
    public void pageData(List<RecordBean> list);
}
