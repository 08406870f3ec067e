/*
 * Callback for the CDK list: one method receives an item's view binding, the other a loaded list
 * of skin entries.
 */
package app.cdk.callback;

import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;

import java.util.List;

/**
 * CDK 列表的回调
 */
public interface CdkItemCallback {
    void onBindingReady(MallCdkAdapterItemLayoutBinding mallCdkAdapterItemLayoutBinding);

    void onSkinListLoaded(List<CDKPageBean.SkinListBean> list);
}
