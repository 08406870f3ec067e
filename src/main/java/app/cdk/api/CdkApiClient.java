/*
 * Wraps the CDK, quota, record and WeChat prepay HTTP calls, each sent with caching disabled. Most
 * successful responses are handed to loadSuccess from BaseModel, and every onError body is empty.
 * receiveCdk chains into requestCdkPage, so a successful claim is followed by a fresh page result.
 * loadUserQuota also stores the quota in QuotaManager's static field, where other code can read
 * it. requestPrepay sends nothing to loadSuccess: it signs the returned prepay id and hands it to
 * WechatPayHelper to start payment.
 */
package app.cdk.api;

import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.bean.PrepayBean;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.mall.bean.UserQuotaBean;

import app.common.pay.PayConfig;
import app.common.pay.PaySignUtils;
import app.common.pay.WechatPayHelper;
import app.quota.QuotaManager;
import lib.common.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CDK api
 */
public class CdkApiClient extends BaseModel {

    /**
     * Empty, so requests in this class start only when one of the public request methods below is
     * called.
     */
    @Override
    public void load() {

    }

    /**
     * 加载cdk分页
     *
     * @param pageSize 分页的每页的个数
     * @param page     分页的页数
     */
    public void requestCdkPage(int pageSize, int page, int type) {
        // pageSize is sent as size and page as page; results go to loadSuccess and errors
        // are dropped.
        EasyHttp.get("https://api.example/v10mogul/cdkey/info")
                .params("size", String.valueOf(pageSize))
                .params("page", String.valueOf(page))
                .params("type", String.valueOf(type))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<CDKPageBean>() {
                    @Override
                    public void onSuccess(CDKPageBean cdkPageBean) {
                        loadSuccess(cdkPageBean);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 领取cdk
     */
    public void receiveCdk() {
        // The claim is posted with no body and no parameters.
        EasyHttp.post("https://api.example/v10mogul/cdkey/receive")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // The returned Integer is ignored; instead the page list is requested
                        // again with pageSize 10, page 1 and type 2, so loadSuccess receives a
                        // refreshed CDKPageBean.
                        requestCdkPage(10, 1, 2);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 加载用户的配额数据
     */
    public void loadUserQuota() {

        EasyHttp.get("https://api.example/v10mogul/getUserBalance")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<UserQuotaBean>() {
                    @Override
                    public void onSuccess(UserQuotaBean quotaBean) {
                        loadSuccess(quotaBean);

                        // The quota reaches loadSuccess before it is stored here, so code that
                        // runs synchronously inside loadSuccess still gets the previous value from
                        // QuotaManager.getQuota().
                        QuotaManager.getInstance().setQuota(quotaBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Builds a one-field JSON object, e.g. skinId 12 gives {"skinId":12}. On JSONException it
     * returns body with its initial value rather than partial JSON.
     */
    public String buildExchangeBody(int skinId) {
        String body = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("skinId", skinId);
        } catch (JSONException e) {
            e.printStackTrace();
            return body;
        }
        return jsonObject.toString();
    }


    /**
     * 兑换
     *
     * @param skinId 皮肤id
     */
    public void exchangeCdk(int skinId) {


        // The body from buildExchangeBody is posted as JSON, and the CDKExchangeBean result goes
        // to loadSuccess.
        EasyHttp.post("https://api.example/v10mogul/cdkey/exchange")
                .cacheMode(CacheMode.NO_CACHE)
                .upJson(buildExchangeBody(skinId))
                .execute(new SimpleCallBack<CDKExchangeBean>() {
                    @Override
                    public void onSuccess(CDKExchangeBean bean) {
                        loadSuccess(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public void loadRecords(int currentPage, int pageSize) {
        // Unlike requestCdkPage, the paging values are concatenated into the query string. For
        // example, currentPage 2 and pageSize 20 give ?currentPage=2&pageSize=20.
        EasyHttp.get("https://api.example/v10mogul/cdkey/record?currentPage=" + currentPage + "&pageSize=" + pageSize)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<List<RecordBean>>() {
                    @Override
                    public void onSuccess(List<RecordBean> recordBeans) {
                        loadSuccess(recordBeans);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * 请求微信预支付参数
     *
     * @param description 商品描述
     */
    public void requestPrepay(String description, String out_trade_no, int amount, String callbackUrl) {


        // Building the body and starting the request share one try block. Any exception thrown
        // there is logged through LogUtils, and the method ends without a result.
        try {
            JSONObject json = new JSONObject();
            json.put("description", description);
            json.put("out_trade_no", out_trade_no);
            json.put("amount", amount);
            json.put("callback_url", callbackUrl);

            EasyHttp.post("https://pay.example/pay/wechat/prepay")
                    .upJson(json.toString())
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SimpleCallBack<PrepayBean>() {
                        @Override
                        public void onSuccess(PrepayBean bean) {


                            // A fresh nonce and timestamp are created for each payment. The same
                            // two values are both signed and passed to startPay, so what the
                            // client sends matches what the signature covers.
                            String kNonceStr = PaySignUtils.getNonceStr();
                            String kTimeStamp = PaySignUtils.getTimeStamp();

                            String scale = PayConfig.getKey();

                            String signTemp = PaySignUtils.sign(scale, kNonceStr, kTimeStamp, bean.prepay_id);

                            WechatPayHelper.startPay("YOUR_PARTNER_ID", bean.prepay_id, kTimeStamp, kNonceStr, signTemp);
                        }

                        @Override
                        public void onError(ApiException e) {


                        }
                    });
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }


    }
}
