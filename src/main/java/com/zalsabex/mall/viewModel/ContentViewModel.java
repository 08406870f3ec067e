/*
 * Backs the mall skin list screen: item bindings call the click handlers, which either send
 * requests through the MallApi model or open dialogs, routes and activities, and the model answers
 * asynchronously through onLoadFinish, which dispatches on the runtime type of the result.
 * mGameName, mBy and mId record the last list query so later results can be filtered and the list
 * reloaded, while mItemClickbinding and mGridItemClickBinding remember the last clicked row so
 * like and exchange results can update it. initModel must run first, because every request method
 * does nothing while model is null. One lastClickTime value debounces both exchange and item
 * clicks.
 */
package com.zalsabex.mall.viewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mall.callback.MallCallback;
import mall.data.MallApi;
import mall.data.MallCache;
import com.obvadex.base.model.BaseModel;
import lib.base.utils.ToastUtils;
import lib.common.utils.LogUtils;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.zalsabex.cdk.ui.CDKActivity;
import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GetRewardBean;
import com.zalsabex.mall.bean.GetRewardBean1;
import com.zalsabex.mall.bean.LikeBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.bean.UserQuotaBean1;
import com.zalsabex.mall.bean.UserQuotaBean2;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.dialog.MallSkinExchange;
import com.zalsabex.mall.dialog.MallSkinExchangeSuccess;
import com.zalsabex.mall.views.dialog.MallGoldShowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * MallCallback is the page view type returned by getPageView and MallApi the model; implementing
 * IModelListener lets the model deliver results here once registered.
 */
public class ContentViewModel extends MvmBaseViewModel<MallCallback, MallApi> implements IModelListener {

    //游戏名称
    public String mGameName;
    /**
     * Set by getGameSkinList and getFavoriteList; the value 1 selects the GAME_LIST request codes
     * in onExchangeClick and makes refreshPage skip its game-name check.
     */
    public int mBy;
    //游戏id
    public int mId;
    /**
     * Epoch milliseconds of the last accepted click, shared by onExchangeClick and onClickItem, so
     * an accepted click in either one blocks both for 400 ms.
     */
    public long lastClickTime = 0;
    /**
     * Set in initModel; it is cast to FragmentActivity for the exchange dialogs and quota results,
     * so it must be one on those paths.
     */
    public Context mContext;

    /**
     * Last list row whose like or exchange was clicked; exchangeSkinResult and collectionLogic
     * read it when the asynchronous result arrives.
     */
    public MallContentItemLayoutBinding mItemClickbinding;
    /**
     * Last grid row clicked; when set, results reload the favourites instead of updating a single
     * row.
     */
    public MallContentGridItemLayoutBinding mGridItemClickBinding;
    /**
     * Most recent exchange dialog; its confirm listener dismisses it through this field.
     */
    public MallSkinExchange dialog;

    @Override
    public void initModel(Context context) {
        mContext = context;
        model = MallApi.create();
        model.register(this);
    }

    /**
     * Does nothing when either the page view or the binding is null.
     */
    public void itemGuide(MallContentItemLayoutBinding binding) {
        if (getPageView() != null && binding != null) {
            getPageView().onContentBound(binding);
        }
    }

    /**
     * The binding is stored before the request so collectionLogic can update this row when the
     * LikeBean result arrives; binding must not be null, since getDataBean is called on it
     * directly.
     */
    public void onILikeClick(MallContentItemLayoutBinding binding) {
        this.mItemClickbinding = binding;
        GameSkinListBean.DataBean bean = binding.getDataBean();
        if (model != null && bean != null) {
            model.likeSkin(bean.getId());
        }
    }

    /**
     * For a grid row, collectionLogic later records the favourite in MallCache and reloads the
     * favourites list.
     */
    public void onILikeClick(MallContentGridItemLayoutBinding binding) {
        this.mGridItemClickBinding = binding;
        GameSkinListBean.DataBean bean = binding.getDataBean();
        if (model != null && bean != null) {
            model.likeSkin(bean.getId());
        }
    }

    /**
     * The overloads that take a binding only remember it for exchangeSkinResult before delegating.
     */
    public void onExchangeClick(GameSkinListBean.DataBean data, MallContentItemLayoutBinding binding) {
        this.mItemClickbinding = binding;
        onExchangeClick(data);
    }

    public void onExchangeClick(GameSkinListBean.DataBean data, MallContentGridItemLayoutBinding binding) {
        this.mGridItemClickBinding = binding;
        onExchangeClick(data);
    }

    /**
     * Entry reached by route name: it builds a DataBean from the loose arguments so the call
     * follows the same status logic as a tapped item.
     */
    @DNMethodRoute("com.zalsabex.mall.viewModel.ContentViewModel.onExchangeClick")
    public void onExchangeClick(int status, String skinReward, String skin, int id) {
        GameSkinListBean.DataBean dataBean = new GameSkinListBean.DataBean();
        dataBean.setStatus(status);
        dataBean.setSkinReward(skinReward);
        dataBean.setSkin(skin);
        dataBean.setId(id);
        onExchangeClick(dataBean);
    }


    /**
     * Clicks within 400 ms of the last accepted one are dropped without updating lastClickTime;
     * with lastClickTime 10000, a click at 10300 is ignored (300 < 400) and one at 10450 is
     * accepted.
     */
    public void onExchangeClick(GameSkinListBean.DataBean data) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime < 400) {
            return;
        }
        int status = data.getStatus();
        switch (status) {
            // Status 0: navigates with a LIKE code chosen by mBy, then requests the reward, whose
            // GetRewardBean result goes to getCoinsCompleted.
            case 0:
                if (mBy == 1) {
                    LoginNavigator.navigate(mContext, LoginRequestCode.LIKE_GAME_LIST);
                } else {
                    LoginNavigator.navigate(mContext, LoginRequestCode.LIKE_OTHER);
                }
                if (model != null) {
                    model.loadReward();
                }
                break;
            // Statuses 3 and 1 open the exchange dialog; a non-numeric skinReward makes
            // Integer.valueOf throw, as does a context that is not a FragmentActivity, and the
            // catch below then shows no dialog.
            case 3:
            case 1:
                try {
                    if (mBy == 1) {
                        LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_GAME_LIST);
                    } else {
                        LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_OTHER);
                    }
                    int skinReward = Integer.valueOf(data.getSkinReward());
                    String skin = data.getSkin();
                    MallSkinExchange exchange = new MallSkinExchange();
                    exchange.setContent(skin);
                    exchange.setType(18);
                    exchange.setId(data.getId());
                    exchange.setReward(skinReward);
                    exchange.setContext((FragmentActivity) mContext);
                    // Confirming sends the exchange request with the item id and reward, then
                    // dismisses whichever dialog the field currently holds.
                    exchange.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exchangeSkin(data.getId(), String.valueOf(skinReward));
                            if (dialog != null) {
                                dialog.disMissDialog();
                            }
                        }
                    });
                    // Stored before the commit so the listener can dismiss it;
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    dialog = exchange;
                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(dialog, "exchangeDialog").commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Status 2 and unknown statuses do nothing, yet still count as an accepted click
            // below.
            case 2:
            default:
                break;
        }
        lastClickTime = currentTime;
    }

    /**
     * Only status 0 does work here: it requests quota with the item's reward, and a skinReward
     * that fails to parse is logged and replaced by 0.
     */
    public void onClickItem(GameSkinListBean.DataBean data) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime < 400) {
            return;
        }
        if (data.getStatus() == 0) {
            int skinReward = 0;
            try {
                skinReward = Integer.valueOf(data.getSkinReward());
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
            getUserQuota2(skinReward);
        }
        lastClickTime = currentTime;
    }

    /**
     * Calls LoginNavigator.navigate with the CDK code and then starts CDKActivity directly from
     * mContext.
     */
    public void onItemCDKClick() {
        LoginNavigator.navigate(mContext, LoginRequestCode.CDK_ENTRY);
        mContext.startActivity(new Intent(mContext, CDKActivity.class));
    }

    /**
     * Statuses 1 and 3 share a label, 0 and 2 have their own, and any other status gives an empty
     * label.
     */
    public String statusText(int status) {
        String value = "";
        switch (status) {
            case 0:
                value = "获取金币";
                break;
            case 1:
            case 3:
                value = "立即兑换";
                break;
            case 2:
                value = "已兑换";
                break;
            default:
        }
        return value;
    }

    /**
     * The query is stored before the request so refreshPage can filter the response and
     * exchangeSkinResult can repeat it; isRefreshAMatch comes back on the bean as
     * isRefreshAMatcher.
     */
    public void getGameSkinList(int id, int by, String gameName, int pageIndex, int pageSize, boolean isRefresh, boolean isRefreshAMatch) {
        this.mGameName = gameName;
        this.mBy = by;
        this.mId = id;
        if (model != null) {
            model.loadSkins(id, by, gameName, pageIndex, pageSize, isRefresh, isRefreshAMatch);
        }
    }

    /**
     * Same as above with isRefreshAMatch fixed to false.
     */
    public void getGameSkinList(int id, int by, String gameName, int pageIndex, int pageSize, boolean isRefresh) {
        this.mGameName = gameName;
        this.mBy = by;
        this.mId = id;
        if (model != null) {
            model.loadSkins(id, by, gameName, pageIndex, pageSize, isRefresh, false);
        }
    }

    /**
     * Updates mBy and mGameName but leaves mId unchanged; loadFavorites takes no arguments.
     */
    public void getFavoriteList(int by, String gameName) {
        this.mBy = by;
        this.mGameName = gameName;
        if (model != null) {
            model.loadFavorites();
        }
    }

    public void panicbuy() {
        if (model != null) {
            model.loadPanicBuy();
        }
    }


    /**
     * getUserQuota, getUserQuota1 and getUserQuota2 each call a different model load; their
     * results reach onLoadFinish and are dispatched by type.
     */
    public void getUserQuota(){
        if (model != null) {
            model.loadUserBalance();
        }
    }

    public void getUserQuota1(int reward){
        if (model != null) {
            model.loadQuotaReward1(reward);
        }
    }

    public void getUserQuota2(int reward){
        if (model != null) {
            model.loadQuotaReward2(reward);
        }
    }
    public void getReward(){
        if (model != null) {
            model.loadReward();
        }
    }


    public void getNotifyList(String game) {
        if (model != null) {
            model.notifyGame(game);
        }
    }

    /**
     * Results are dropped when no query has been recorded or the data is null; otherwise they are
     * shown when mBy is 1 or the first item's game equals mGameName, and an empty list counts as a
     * match. With mBy 2, mGameName "A" and a first item from game "B", isExchange is false and
     * nothing is shown.
     */
    private void refreshPage(GameSkinListBean skinListBean) {
        if (mGameName == null || skinListBean == null || skinListBean.getData() == null) {
            return;
        }

        boolean isExchange = true;
        if (skinListBean.getData().size() > 0) {
            isExchange = mGameName.equals(skinListBean.getData().get(0).getGame());
        }
        if (mBy == 1 || isExchange) {
            if (getPageView() == null) {
                return;
            }
            getPageView().onSkinsLoaded(skinListBean.getData(), skinListBean.isRefresh(), skinListBean.isRefreshAMatcher());
        }
    }

    /**
     * The request body is built by the model from the id with a second argument of 0.
     */
    public void exchangeSkin(int id, String skinReward) {
        if (model != null) {
            model.exchangeSkin(model.buildSkinBody(id, 0), skinReward);
        }
    }

    /**
     * continueCoins and collectCoins call instantiateModel first, so they work even when initModel
     * has not run, though mContext then stays null.
     */
    public void continueCoins(int reward) {
        instantiateModel();
        if (model != null) {
            model.receiveRewardOne(reward);
        }
    }

    public void collectCoins(int reward) {
        instantiateModel();
        if (model != null) {
            model.receiveReward(reward);
        }
    }

    /**
     * Calls navigate with SNAP_UP_HEAD as both codes, then opens a fixed web page through the
     * ARouter path /web/webActivity with its own url and title extras.
     */
    public void onItemHeadClick(String url) {
        LoginNavigator.navigate(mContext, LoginRequestCode.SNAP_UP_HEAD, LoginRequestCode.SNAP_UP_HEAD);
        ARouter.getInstance()
                .build("/web/webActivity")
                .withString("url", "https://recharge-web.mall.example/ttlp/index.html#/snapUp")
                .withString("title", "限时抢皮肤")
                .navigation();
    }


    /**
     * Creates and registers the model only when it is missing, so repeated calls never register
     * twice.
     */
    public void instantiateModel() {
        if (model == null) {
            model = MallApi.create();
            model.register(this);
        }
    }

    @Override
    public void onLoadFinish(BaseModel event, Object object) {
        if (object instanceof GameSkinListBean) {
            refreshPage((GameSkinListBean) object);
        } else if (object instanceof GetRewardBean) {
            getCoinsCompleted((GetRewardBean) object);
        } else if (object instanceof ExchangeResultBean) {
            exchangeSkinResult((ExchangeResultBean) object);
        } else if (object instanceof String && "https://commercial-products.mall.example/v10mogul/receive".equals(object)) {
            getUserQuota();
            LoginNavigator.navigate(mContext, LoginRequestCode.RECEIVE_SUCCESS);
        } else if (object instanceof PanicBuyBean) {
            if (getPageView() != null) {
                getPageView().onPanicBuyLoaded((PanicBuyBean) object);
            }
        } else if (object instanceof UserQuotaBean) {
            if (getPageView() != null) {
                getPageView().onUserQuotaLoaded((UserQuotaBean) object);
            }
        } else if (object instanceof GetRewardBean1) {
            if (object instanceof GetRewardBean1 && object != null) {
                getUserQuota1(((GetRewardBean1) object).getReward());
            }
        } else if (object instanceof UserQuotaBean1) {
            if (object instanceof UserQuotaBean1 && object != null) {
                MallGoldShowDialog.show((FragmentActivity) mContext, ((UserQuotaBean1) object).reward, ((UserQuotaBean1) object).userScore);
            }
        } else if (object instanceof List) {
            if (getPageView() != null) {
                getPageView().onNotifyLoaded((List) object);
            }
        } else if (object instanceof UserQuotaBean2) {
            if (object instanceof UserQuotaBean2 && object != null) {
                ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure", 18, mContext, 2, "", ((UserQuotaBean2) object).reward,((UserQuotaBean2) object).userScore);
            }
        } else if (object instanceof LikeBean) {
            collectionLogic((LikeBean) object);
        }
    }


    @Override
    public void onLoadFail(BaseModel event, String errorMessage) {
        if (getPageView() != null) {
            getPageView().onError();
        }
    }

    @Override
    public void onComplete() {
        if (getPageView() != null) {
            getPageView().onComplete();
        }
    }

    /**
     * 拿到兑换结果为异步回调
     */
    public void exchangeSkinResult(ExchangeResultBean data) {
        // Status 0 is success; 2 and 17 open the exchangeFailure dialog route with that status,
        // and any other status does nothing.
        if (data.getStatus() == 0) {
            // 兑换成功
            if (mItemClickbinding != null && mItemClickbinding.getDataBean() != null && data.getSkin().equals(mItemClickbinding.getDataBean().getSkin())) {
                // The row is matched by skin name; status 2 makes statusText show the exchanged
                // label, and setting the bean again refreshes the binding's views.
                mItemClickbinding.getDataBean().setStatus(2);
                mItemClickbinding.setDataBean(mItemClickbinding.getDataBean());
                if (getPageView() != null) {
                    getPageView().onResult(mItemClickbinding.getDataBean().getPosition(), mItemClickbinding.tvOperatingBtn);
                }
            } else if (mGridItemClickBinding == null) {
                getGameSkinList(mId, mBy, mGameName, 1, 20, true, true);
            }

            // The exchange is recorded in MallCache only when no list row has been clicked.
            if (mItemClickbinding == null) {
                MallCache.getInstance().addExchanged(data.getGame(), data.getId());
            }
            // Passing by 1 makes refreshPage accept the favourites regardless of game name.
            if (mGridItemClickBinding != null) {
                getFavoriteList(1, "收藏");
            }
            // Also invokes, by route name, a getFavoriteList method registered with ARouteHelper.
            ARouteHelper
                    .build("com.obvadex.list.loop.viewmodel.ListLoopViewModel.getFavoriteList")
                    .invoke();

            // The success dialog shows on every status-0 result, casting mContext to
            // FragmentActivity.
            MallSkinExchangeSuccess.showDialog(0, data.getSkin(), (FragmentActivity) mContext);
        } else if (data.getStatus() == 2) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure", 18, mContext, data.getStatus(), "");
        } else if (data.getStatus() == 17) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure", 18, mContext, data.getStatus(), "");
        }
    }

    /**
     * 当天上限金币提示
     */
    private void getCoinsCompleted(GetRewardBean data) {
        // When isIsSeeVideo is true the skinGetCoins dialog route opens with the reward and id;
        // otherwise a toast reports the daily limit.
        if (data.isIsSeeVideo()) {
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "skinGetCoins", 28, mContext, data.getReward(), data.getId(),"");
        } else {
            //今日已上限
            ToastUtils.show(mContext, "当日获取金币次数已达上线!");
        }
    }

    /**
     * 收藏结果
     */
    public void collectionLogic(LikeBean object) {
        // Status 0 and 1 navigate with the success and failure codes, and only when mContext is
        // set.
        if (mContext != null && object.getStatus() == 0) {
            LoginNavigator.navigate(mContext, LoginRequestCode.COLLECT_SUCCESS);
        } else if (mContext != null && object.getStatus() == 1) {
            LoginNavigator.navigate(mContext, LoginRequestCode.COLLECT_FAILURE);
        }

        // For a grid row the favourite is added to MallCache whatever the status, then the
        // favourites list is reloaded.
        if (mGridItemClickBinding != null && mGridItemClickBinding.getDataBean() != null) {
            MallCache.getInstance().addFavorite(mGridItemClickBinding.getDataBean().getGame(), mGridItemClickBinding.getDataBean().getId());
            if (model != null) {
                model.loadFavorites();
            }
        }

        if (mItemClickbinding != null && mItemClickbinding.getDataBean() != null) {
            // Status 0 (success) leaves the item liked (favourite 1).
            mItemClickbinding.getDataBean().setFavorite(object.getStatus() == 0 ? 1 : 0);
            // Any status other than 0 clears the favourite flag; the row's position and like icon
            // are passed so the page can refresh that view.
            if (getPageView() != null) {
                getPageView().onResult(mItemClickbinding.getDataBean().getPosition(), mItemClickbinding.ivILike);
            }
        }

    }
}
