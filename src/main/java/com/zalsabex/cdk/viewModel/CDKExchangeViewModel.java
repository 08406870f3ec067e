/*
 * Loads the user's CDK exchange records and hands them to the page view. initModel creates a
 * CdkApiClient, registers this view model as its listener and then asks for records with arguments
 * 1 and 1000. The response arrives through onLoadFinish, which forwards only List payloads to
 * refreshPage. Failures and completion are ignored.
 */
package com.zalsabex.cdk.viewModel;

import android.content.Context;

import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.mall.databinding.MallActivityCDKExchangeRecordBinding;

import com.obvadex.base.model.BaseModel;
import app.cdk.callback.RecordCallback;
import app.cdk.api.CdkApiClient;

import java.util.List;

/**
 * cdk兑换
 */
public class CDKExchangeViewModel extends MvmBaseViewModel<RecordCallback, CdkApiClient> implements IModelListener {

    public MallActivityCDKExchangeRecordBinding mBinding;

    public void setBinding(MallActivityCDKExchangeRecordBinding binding) {
        mBinding = binding;
    }

    @Override
    public void initModel(Context context) {
        model = new CdkApiClient();
        // Registration comes before loadRecords so that the response reaches this listener.
        model.register(this);
        //请求兑换记录
        model.loadRecords(1, 1000);
    }

    @Override
    public void onLoadFinish(BaseModel event, Object data) {
        // Any List payload is cast unchecked to List<RecordBean>, and other payload types are
        // dropped.
        if (data instanceof List) {
            refreshPage((List) data);
        }
    }

    private void refreshPage(List<RecordBean> data) {
        // If no view is attached or the list is null, the records are discarded rather than kept
        // for later.
        if (getPageView() != null) {
            if (data != null) {
                getPageView().pageData(data);
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel event, String error) {
    }


    @Override
    public void onComplete() {
    }
}
