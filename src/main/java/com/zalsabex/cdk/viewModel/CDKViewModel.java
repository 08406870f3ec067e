/*
 * Drives the CDK page: it loads page data, checks a user's diamonds and active value before an
 * exchange, and opens dialogs or pages through routing. initModel registers a CdkApiClient and
 * requests page info. onLoadFinish sorts responses by type: a CDKPageBean fills the binding and
 * the skin list, a CDKExchangeBean is treated as an exchange result, and a UserQuotaBean is stored
 * in the binding. Item clicks enter through onCDKItemExchangeClick, which sends 周边礼包 items to a
 * recharge web page and all others to cdkExchange. setDadaBinding should run before responses
 * arrive, because most handlers return early without the binding.
 */
package com.zalsabex.cdk.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.dialog.ExchangeSuccessDialog;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBinding;

import com.obvadex.base.model.BaseModel;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import app.cdk.api.CdkApiClient;
import app.cdk.callback.CdkItemCallback;
import app.quota.QuotaManager;

import java.util.List;

/**
 * CDK页面ViewModel。
 */
public class CDKViewModel extends MvmBaseViewModel<CdkItemCallback, CdkApiClient> implements IModelListener {
    /**
     * exchangeProcess casts this context to FragmentActivity, so on a successful exchange it must
     * be an activity of that type.
     */
    public Context mContext;

    /**
     * Reset to 1 by receiveDiamonds and by a successful exchange. Here it is read only through
     * getPage.
     */
    public int page = 1;
    public int count = 10;
    public MallCdkFragmentLayoutBinding mDadaBinding;

    /**
     * Set by payOrder, and stored as an empty string when the given ID is blank.
     */
    public String wechatOrderID;


    @Override
    public void initModel(Context context) {
        mContext = context;
        model = new CdkApiClient();
        model.register(this);
        if (model != null) {
            // These are the same arguments used for the refresh after a successful exchange.
            cdkPageInfo(10, 1, 2);
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 设置 binding。
     *
     * @param binding binding
     */
    public void setDadaBinding(MallCdkFragmentLayoutBinding binding) {

        mDadaBinding = binding;
        // This gives the layout a reference back to this view model, so its expressions can call
        // the click handlers here.
        binding.setViewModel(this);
    }

    /**
     * cdk兑换
     */
    public void cdkExchange(MallCdkAdapterItemLayoutBinding binding) {
        if (mDadaBinding == null) {
            return;
        }

        // The diamond check reads the quota stored from a UserQuotaBean response. Until one
        // arrives, cdkExchange does nothing.
        if (mDadaBinding.getUserQuotaBean() == null) {
            return;
        }

        if (binding.getSkinListBean() == null) {
            return;
        }

        //得到当前cdk的皮肤信息
        CDKPageBean.SkinListBean skin = binding.getSkinListBean();
        if (skin == null) {
            return;
        }

        //获得用户的钻石信息
        int currentDiamond = mDadaBinding.getUserQuotaBean().getUserDiamond();
        int diamond = skin.getDiamond();

        // For example, 30 owned against a price of 50 calls lackOfDiamonds(20), and no request is
        // sent.
        if (currentDiamond < diamond) {
            lackOfDiamonds(diamond - currentDiamond);
            return;
        }

        int skinActive = skin.getSkinActive();
        // The active value comes from QuotaManager, not from the binding, so the two checks use
        // different sources.
        int userActive = QuotaManager.getInstance().getQuota().getUserActive();
        if (userActive < skinActive) {
            //兑换条件不足
            if (mContext != null) {
                LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_FAILURE);
            }
            // This dialog route runs even when mContext is null; only the navigation above is
            // guarded.
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure", 18, mContext, 17, "");
            return;
        }
        //点击兑换按钮,去兑换cdk
        int id = skin.getId();
        if (model != null) {
            // The result returns as a CDKExchangeBean through onLoadFinish into exchangeProcess.
            model.exchangeCdk(id);
        }
    }

    public void guide(MallCdkAdapterItemLayoutBinding binding) {
        if (getPageView() != null) {
            if (binding != null) {
                getPageView().onBindingReady(binding);
            }
        }
    }

    /**
     * The route annotation lets this method be invoked by path through the router.
     */
    @DNMethodRoute("/CDKey/cDKViewModel/receiveDiamonds")
    public void receiveDiamonds() {
        if (model != null) {
            setPage(1);
            model.receiveCdk();
        }
    }

    /**
     * 请求cdk兑换所需要的信息。
     */
    public void cdkPageInfo(int page, int pageNum, int skinId) {
        if (model != null) {
            model.requestCdkPage(page, pageNum, skinId);
        }
    }

    /**
     * 点击领取钻石。
     */
    public void getDiamondClick() {
        if (mDadaBinding == null) {
            return;
        }

        if (mDadaBinding.getCdkPageBean() == null) {
            return;
        }

        // This navigation runs before any diamond figures are read. getUserDiamondInfo is not
        // null-checked here, and pageDataProcess stores only beans where it is non-null.
        LoginNavigator.navigate(mContext, LoginRequestCode.GET_DIAMOND_CLICK);
        int playVideoReward = mDadaBinding.getCdkPageBean().getPlayVideoReward();
        int minDiamond = mDadaBinding.getCdkPageBean().getMinDiamond();
        //还差多少钻石
        int currentDiamond = mDadaBinding.getCdkPageBean().getUserDiamondInfo().getCurrentDiamond();
        int lackDiamond = 0;

        // For example, minDiamond 100 and currentDiamond 40 give a lack of 60, while a
        // currentDiamond of 120 leaves it at 0.
        if (currentDiamond <= minDiamond) {
            lackDiamond = minDiamond - currentDiamond;
        }

        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getDiamonds", 26, playVideoReward, lackDiamond, mContext);
    }

    /**
     * 钻石不足提示弹窗。
     *
     * @param lackDiamond 缺少的钻石
     */
    public void lackOfDiamonds(int lackDiamond) {
        if (mDadaBinding == null) {
            return;
        }

        if (mDadaBinding.getCdkPageBean() == null) {
            return;
        }

        if (mContext != null) {
            LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_BLOCKED);
        }
        int playVideoReward = mDadaBinding.getCdkPageBean().getPlayVideoReward();
        int lack = 0;
        // A negative shortfall, such as a server wantage of -5, is clamped to 0 before the dialog
        // is shown.
        if (lackDiamond < 0) {
            lackDiamond = 0;
        }
        lack = lackDiamond;

        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "lackOfDiamonds", 26, playVideoReward, lack, mContext);
    }

    @Override
    public void onLoadFinish(BaseModel event, Object data) {
        if (data instanceof CDKPageBean) {
            pageDataProcess((CDKPageBean) data);
        } else if (data instanceof CDKExchangeBean) {
            exchangeProcess((CDKExchangeBean) data);
        } else if (data instanceof UserQuotaBean) {
            // The quota is kept on the binding so that cdkExchange can compare it against a skin's
            // price.
            mDadaBinding.setUserQuotaBean((UserQuotaBean) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel event, String error) {
    }


    @Override
    public void onComplete() {
    }


    /**
     * 首页数据的刷新
     *
     * @param data 页面数据
     */
    private void pageDataProcess(CDKPageBean data) {
        if (data == null) {
            return;
        }

        if (data.getUserDiamondInfo() == null) {
            return;
        }

        if (mDadaBinding != null) {
            mDadaBinding.setCdkPageBean(data);
            List<CDKPageBean.SkinListBean> skinList = data.getSkinList();
            // A null or empty skin list is reported to the view as null.
            if (skinList != null && skinList.size() > 0) {
                if (getPageView() != null) {
                    getPageView().onSkinListLoaded(skinList);
                }
            } else if (getPageView() != null) {
                getPageView().onSkinListLoaded(null);
            }
            //新人奖励发放
            if (data.isNewUser()) {
                //奖励发放弹窗
                int newUserReward = data.getReward();
                //显示用户新手奖励领取的弹窗
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "sendRewards", newUserReward, mContext, 0);
            }

        }
    }

    /**
     * cdk兑换结果处理
     *
     * @param data CDKExchangeBean
     */
    private void exchangeProcess(CDKExchangeBean data) {
        if (data == null) {
            return;
        }

        // On success it resets the page, re-requests page info and the quota, and then shows the
        // success dialog. On failure, the server's shortfall goes to lackOfDiamonds.
        if (data.isStatus()) {
            setPage(1);
            //兑换成功刷新一下列表
            cdkPageInfo(10, 1, 2);
            //刷新用户额度
            getUserQuota();
            if (mContext != null) {
                LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_SUCCESS);
            }
            //发放奖励弹窗
            ExchangeSuccessDialog.show((FragmentActivity) mContext, data);
        } else {
            //钻石不足弹窗
            int wantage = data.getWantage();
            lackOfDiamonds(wantage);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void onCDKItemExchangeClick(MallCdkAdapterItemLayoutBinding binding) {
        CDKPageBean.SkinListBean listBean = binding.getSkinListBean();
        if (listBean == null) {
            return;
        }

        int id = listBean.getId();
        // For 周边礼包 items the checks run in this order: active value, then diamonds from
        // QuotaManager, then the recharge page. No exchange request is sent.
        if ("周边礼包".equals(listBean.getSkinAttributes())) {
            int userActive = QuotaManager.getInstance().getQuota().getUserActive();
            int skinActive = listBean.getSkinActive();
            //活跃值不足
            if (userActive < skinActive) {

                if (mContext != null) {
                    LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_BLOCKED);
                }
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure", 18, mContext, 17, "");
                return;
            }

            //兑换钻石不足
            int diamond = QuotaManager.getInstance().getQuota().getUserDiamond();
            final int targetDiamond = listBean.getDiamond();
            if (diamond < targetDiamond) {
                lackOfDiamonds(targetDiamond - diamond);
                return;
            }

            //兑换充值
            if (mContext != null) {
                LoginNavigator.navigate(mContext, LoginRequestCode.RECHARGE_CLICK);
            }
            // The item id is passed to the web page through the parameter string as skinId.
            ARouter.getInstance().build("/web/webActivity").withString("url", "https://recharge.example/web/index.html#/periphery").
                    withString("parameter", "&skinId=" + id).navigation();
            return;
        }

        // Other items go to cdkExchange, which checks diamonds before active value, the reverse of
        // the branch above.
        cdkExchange(binding);
    }

    public void getUserQuota() {
        if (model != null) {
            model.loadUserQuota();
        }
    }

    /**
     * 支付
     *
     * @param productName   商品名称
     * @param wechatOrderID 微信订单ID
     * @param amount        订单金额, passed to requestPrepay as its amount
     * @param callbackUrl   支付结果回调地址, passed to requestPrepay as its callback_url
     */
    public void payOrder(String productName, String wechatOrderID, int amount, String callbackUrl) {
        // Only the field is normalised. requestPrepay receives the argument exactly as passed in.
        if (!TextUtils.isEmpty(wechatOrderID)) {
            this.wechatOrderID = wechatOrderID;
        } else {
            this.wechatOrderID = "";
        }
        if (model != null) {
            model.requestPrepay(productName, wechatOrderID, amount, callbackUrl);
        }
    }
}
