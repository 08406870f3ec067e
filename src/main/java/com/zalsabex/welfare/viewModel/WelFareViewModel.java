/*
 * Drives the welfare screen. It binds itself into the layout's two included views and asks a
 * WelfareTaskPresenter model for welfare actions, task lists, marquee text and integral-wall data,
 * and those results come back through onLoadFinish, which dispatches on the result's runtime type
 * or, for String results, on which request finished. Click handlers either call the model, open
 * dialogs through ARouteHelper routes, or navigate elsewhere according to an action's type. A
 * treasure-chest countdown and a flying-star animation write straight into the bound views,
 * sharing mIsItAvailableTreasureChest, mActListBean and mIsRefreshPage. initModel must run before
 * any model-backed method does anything, and setDatabinding must run before results can be shown.
 */
package com.zalsabex.welfare.viewModel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.bean.ActListBean;
import com.zalsabex.welfare.bean.DetectBean;
import com.zalsabex.welfare.bean.ExchangeActionBean;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.UpdAteactiveBean;
import com.zalsabex.welfare.bean.WelfareBean;
import com.zalsabex.welfare.databinding.WelfareFragmentLayoutBinding;
import com.zalsabex.welfare.dialog.OpenBoxDialog;
import com.zalsabex.welfare.dialog.RuleDialog;
import com.zalsabex.welfare.dialog.ShareDialog;

import com.platform.client.launch.ActivityLauncher;
import com.obvadex.base.model.BaseModel;
import lib.base.utils.ToastUtils;
import com.common.service.timing.UseTimeManager;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import com.common.sdk.utils.ShareHelper;
import lib.common.utils.SpUtils;
import app.welfare.callback.IntegralTaskCallback;
import app.welfare.task.WelfareTaskPresenter;

import java.util.List;
import java.util.Objects;

/**
 * Registered with the model as its IModelListener, so the presenter reports back through
 * onLoadFinish, onLoadFail and onComplete on this instance.
 */
public class WelFareViewModel extends MvmBaseViewModel<IntegralTaskCallback, WelfareTaskPresenter> implements IModelListener {
    public ShareDialog mShareDialog;
    /**
     * Starts true. Cleared when a chest score is requested or confirmed, and set again when the
     * countdown finishes. It gates openTheTreasureChestClick and startBoxAnimation.
     */
    public boolean mIsItAvailableTreasureChest = true;
    /**
     * Cleared while an item's ad-and-reward flow runs. It is set again when the star animation
     * ends or is cancelled, on the pre-API-21 refresh path, or on any load failure.
     */
    public boolean mIsRefreshPage = true;
    /**
     * Non-null only while a countdown runs; boxHourMeter uses this to refuse a second timer, and
     * onFinish nulls it again.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Latest task list from the model; only its first task is treated as the chest.
     */
    public ActListBean mActListBean;
    /**
     * Seconds left on the chest countdown, seeded from the first task's interval and lowered by
     * one on each tick.
     */
    public int localSkipTime;
    public WelfareFragmentLayoutBinding mBinding;
    public Context mContext;
    /**
     * Item whose reward flow was last started; testPathAnimator reads its index and active value
     * to place and label the star.
     */
    public WelfareBean.ActionListBean mClickActionListBean;

    /**
     * A null binding is ignored, so any earlier binding stays in use. Giving both includes this
     * view model lets their layout bindings call the click methods here.
     */
    public void setDatabinding(WelfareFragmentLayoutBinding binding) {
        if (binding == null) {
            return;
        }
        mBinding = binding;
        mBinding.includeOne.setViewModel(this);
        mBinding.includeTwoTwo.setViewModel(this);
    }

    @Override
    public void initModel(Context context) {
        // Kept for toasts and dialogs; several methods cast it to FragmentActivity, so it must be
        // one.
        mContext = context;
        model = new WelfareTaskPresenter();
        // Registering before loadNotify makes sure the first result already reaches onLoadFinish.
        model.register(this);
        model.loadNotify();
    }

    /**
     * 领取积分任务
     * */
    public void getIntegralData() {
        // Before initModel the model is null and the request is silently skipped.
        if (model != null) {
            model.detectIntegralWall();
        }
    }

    /**
     * 去积分墙
     */
    public void setIntegralClick(IntegralTaskBean bean) {
        if (bean == null) {
            return;
        }
        // A status of 1 only shows the bean's text as a toast; any other status opens the
        // integral-wall route.
        if (bean.status == 1) {
            ToastUtils.show(mContext, bean.text);
        } else {
            //跳转积分墙页面
            ARouter.getInstance().build("/Integral/integralpager").navigation();
        }
    }

    /**
     * Checks run in order: the countdown must be over, the task list must be non-empty, and the
     * first task's status must not be 1. Only then is the chest dialog built, whose button starts
     * the chest video route and closes the dialog.
     */
    public void openTheTreasureChestClick() {
        //判断时间是否一到
        if (!mIsItAvailableTreasureChest) {
            // Shows the remaining seconds, so a localSkipTime of 42 produces a toast starting with
            // 42.
            ToastUtils.show(mContext, localSkipTime + "秒后可领取！");
            return;
        }
        if (mActListBean == null) return;
        if (mActListBean.getTasks() == null || mActListBean.getTasks().size() <= 0) {
            return;
        }
        // Only the first task counts; status 1 means today's opening limit is used up, as the
        // toast says.
        if (mActListBean.getTasks().get(0).getStatus() == 1) {
            ToastUtils.show(mContext, "今日领取次数已达上线，明天再来吧!");
            return;
        }
        // Throws ClassCastException if mContext is not a FragmentActivity.
        OpenBoxDialog openBoxDialog = new OpenBoxDialog((FragmentActivity) mContext);
        openBoxDialog.setClickListener(v -> {
            treasureChestVideo();
            openBoxDialog.disMissDialog();
        });
    }

    /**
     * 开启宝箱逻辑
     */
    private void treasureChestVideo() {
        // Indexes the first task without checks, relying on openTheTreasureChestClick having
        // confirmed the list is non-empty.
        int award_num = mActListBean.getTasks().get(0).getAward_num();
        int id = mActListBean.getTasks().get(0).getId();
        // The route reads these positionally: code 22, context, award amount, task id and an empty
        // string.
        Object[] objects = new Object[]{22, mContext, award_num, id, ""};
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "treasureChest", objects);
    }

    /**
     * Locks the chest before the score request so that a second tap during the request only shows
     * the countdown toast. It also swaps in the closed-chest image and stops the pulse. Nothing
     * happens unless both model and binding exist.
     */
    public void scoreMadd(int id) {
        if (model != null && mBinding != null) {
            mIsItAvailableTreasureChest = false;
            model.addScore(id);
            mBinding.includeOne.ivWelBaby.setImageResource(R.drawable.baoxiang_cant_open);
            mBinding.includeOne.ivWelBaby.clearAnimation();
        }
    }

    public void getTasksList() {
        if (model != null) {
            model.loadTaskList();
        }
    }

    /**
     * 保存使用时长
     */
    public void appUseTimeRefresh(int appUseTime, int i, WelfareBean welfareBean) {
        // The start time is set and the callback installed before start(), so that no change is
        // missed.
        UseTimeManager.getInstance().setUseTime(appUseTime);
        UseTimeManager.getInstance().setCallback(new UseTimeManager.UseTimeCallback() {

            @Override
            public void onComplete() {
                //调用服务器接口通知结束
                //保存并且刷新
                httpAddAction();
            }

            @Override
            public void onTimeChanged(String time) {
                //长度有变化通知db刷新
                welfareBean.getActionList().get(i).setName("" + time);
                mBinding.setWelfarBean(welfareBean);
            }
        });
        //开始计算使用时长
        UseTimeManager.getInstance().start();
    }

    public void updateActiveVideoFinish(int activeNum, int type) {
        if (model != null) {
            // Forwards the earned active amount and type to the model.
            model.updateActive(activeNum, type);
        }
    }

    /**
     * 领取活跃
     */
    public void exchangeUserActive(int typeClick) {
        if (model != null) {
            // Forwards the chosen exchange type; the resulting ExchangeActionBean picks which
            // request code onLoadFinish passes to LoginNavigator.
            model.exchangeAction(typeClick);
        }
    }

    /**
     * 去兑换完成后的列表页面
     */
    public void exchangeComplete() {
        // Fixed positional arguments for the dialog route: code 16, context, 100 and 0.
        Object[] objects = new Object[]{16, mContext, 100, 0, ""};
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getPageFragment", objects);
    }

    public void getAction() {
        if (model != null) {
            // Reloads the welfare actions; the WelfareBean result is rendered by pageDataLogic.
            model.loadWelfare();
        }
    }

    //http加健方法调用
    public void httpAddAction() {
        if (model != null) {
            // Its String result makes onLoadFinish call getAction, so the page refreshes after
            // each report.
            model.httpAddAction();
        }
    }

    //兑换金币兑换福利，核心方法
    public void onClickExchange(int type) {
        if (model != null) {
            // The model answers with a DetectBean, which coinAndWelfareChange turns into either
            // the redeem dialog or the failure dialog.
            model.detectActive(type);
        }
    }

    public void onRuleClick() {
        // Casts the context the same way the chest and share dialogs do.
        RuleDialog.show((FragmentActivity) mContext, true);
    }

    /**
     * 盲盒倒计时
     */
    public void boxHourMeter() {
        // Refuses to start while a timer is already running or before binding, so repeated
        // boxStutasShow calls cannot stack timers.
        if (mCountDownTimer != null || mBinding == null) {
            return;
        }
        if (mActListBean == null || mActListBean.getTasks() == null || mActListBean.getTasks().size() <= 0) {
            return;
        }
        localSkipTime = mActListBean.getTasks().get(0).getInterval();
        // The interval is in seconds and the timer in milliseconds: an interval of 30 gives 30000
        // ms with one tick per second. The shown count comes from localSkipTime, not
        // millisUntilFinished, so each tick lowers it by one (29, 28, …).
        mCountDownTimer = new CountDownTimer(localSkipTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                localSkipTime--;
                mBinding.includeOne.ivWelOk.setText(localSkipTime + "");
            }

            @Override
            public void onFinish() {
                // Reopens the chest, re-evaluates its state from the task list and restarts the
                // pulse.
                mIsItAvailableTreasureChest = true;
                mBinding.includeOne.ivWelBaby.setImageResource(R.drawable.baoxiang_can_open);
                boxStutasShow();
                startBoxAnimation();
                // Nulling the field lets a later boxHourMeter call start a fresh countdown.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        }.start();
    }

    /**
     * 盲盒按钮状态
     */
    private void boxStutasShow() {
        if (mActListBean == null || mActListBean.getTasks() == null || mActListBean.getTasks().size() <= 0) {
            return;
        }
        int status = mActListBean.getTasks().get(0).getStatus();
        // The chest is available if the first task has no completed openings, has status 1, or was
        // already available. For example, done_num 2, status 0 and a cleared flag start the
        // countdown instead.
        mIsItAvailableTreasureChest = mActListBean.getTasks().get(0).getDone_num() == 0 || status == 1
                || mIsItAvailableTreasureChest;
        // When available, the countdown text is cleared.
        if (mIsItAvailableTreasureChest) {
            if (status == 0) {
                mBinding.includeOne.ivWelOk.setText("");
            } else if (status == 1) {
                mBinding.includeOne.ivWelOk.setText("");
            } else {
                mBinding.includeOne.ivWelOk.setText("");
            }
        } else {
            boxHourMeter();
        }
    }

    /**
     * 处理福利项的点击事件
     */
    public void onClickUpdateActive(WelfareBean.ActionListBean bean) {
        // Available items start a reward route; other items navigate to where the item can be
        // completed. The toast with the item's text is shown for any unavailable item, even when
        // its type matches no case.
        if (bean.isAvailable()) {
            //如果已经可用那么就显示广告，
            int type = bean.getType();
            if (type == 3) {
                // Type 3 is the usage-time item; its counter is reset before the reward is
                // claimed.
                UseTimeManager.getInstance().reset();
            }
            mClickActionListBean = bean;
            // Cleared here and set again after the star animation or on failure.
            mIsRefreshPage = false;
            // Positional route arguments: code 21, context, active amount, item id and an empty
            // string. The UpdAteactiveBean result triggers the star animation.
            Object[] objects = new Object[]{21, mContext, bean.getActive(), bean.getId(), ""};
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "updateActive", objects);
        } else {
            // 如果是不可用， 就需要跳转到不同的地方去
            int type = bean.getType();
            switch (type) {
                case 0:
                    // Invokes onHomeItemView on the main activity class, looked up by name, with
                    // the tab argument 2. Types 12–14 pass 4 and types 19–20 pass 3.
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 2);
                    break;
                case 1:
                    //去签到
                    ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", new Object[]{mContext});
                    break;
                case 2:
                    showShareDialog();
                    break;
                case 8:
                    ARouter.getInstance().build("/web/webActivity")
                            .withString("url", "https://recharge-web.api.example/ttlp/index.html#/snapUp")
                            .withString("title", "")
                            .navigation();
                    break;
                case 11:
                    ARouter.getInstance().build("/web/webActivity")
                            .withString("url", "https://recharge-web.api.example/ttlp/index.html#/")
                            .withString("title", "")
                            .navigation();
                    break;
                case 12:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 4);
                    break;
                case 13:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 4);
                    break;
                case 14:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 4);
                    break;
                case 15:
                    // The stored user id defaults to "0" when none is saved.
                    ActivityLauncher.openUserFeed(mContext, SpUtils.getString("userId", "0"));
                    break;
                case 16:
                    ActivityLauncher.openUserPage(mContext, SpUtils.getString("userId", "0"));
                    break;
                case 18:
                    //小游戏
                    if (mContext != null) {
                        // Clears the saved game name before opening the video activity with an
                        // empty game extra.
                        SpUtils.putString("gameName", "");
                        ARouter.getInstance().build("/video/voidActivity").withString("game", "").navigation(mContext);
                    }
                    break;
                case 19:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 3);
                    break;
                case 20:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 3);
                    break;
                case 21:
                    ARouter.getInstance().build("/llottery/LuckLotteryActivity").navigation();
                    break;
                case 22:
                    ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onHomeItemView", 2);
                    break;
                case 24:
                    //小游戏
                    if (mContext != null) {
                        SpUtils.putString("gameName", "");
                        ARouter.getInstance().build("/video/voidActivity").withString("game", "").navigation(mContext);
                    }
                    break;
            }
            String text = bean.getText();
            if (text != null && !text.isEmpty()) {
                ToastUtils.show(mContext, text);
            }
        }
    }

    public void closeShareDialog() {
        // Only the most recently created share dialog is tracked, and nothing happens if none was
        // shown.
        if (mShareDialog != null) {
            mShareDialog.disMissDialog();
        }
    }

    //显示分享弹窗
    public void showShareDialog() {
        mShareDialog = new ShareDialog();
        FragmentActivity activity = (FragmentActivity) mContext;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, instead of throwing.
        activity.getSupportFragmentManager().beginTransaction().add(mShareDialog, "sharedialog").commitAllowingStateLoss();
    }

    private void pageDataLogic(WelfareBean welfareBean) {
        // A null bean or a missing binding leaves the page as it is.
        if (welfareBean == null || mBinding == null) {
            return;
        }
        // If the list has no usage-time action, the bean is bound directly.
        if (welfareBean.isHasAppUserTimeAction()) {
            // The usage timer has finished: bind now, and for each unavailable type-3 item among
            // the first seven, report completion via httpAddAction.
            if (UseTimeManager.getInstance().isFinished()) {
                mBinding.setWelfarBean(welfareBean);
                for (int i = 0; i < 7; i++) {
                    if (i == welfareBean.getActionList().size()) {
                        break;
                    }
                    if (welfareBean.getActionList().get(i).getType() == 3) {
                        if (!welfareBean.getActionList().get(i).isAvailable()) {
                            httpAddAction();
                        }
                    }
                }
            } else {
                // Otherwise the first unavailable type-3 item starts the usage timer, which then
                // rebinds on every time change, and the loop stops. If no such item is found, the
                // bean is bound on reaching the last index. For example, with three items and none
                // matching, binding happens at i = 2.
                for (int i = 0; i < 7; i++) {
                    if (i == welfareBean.getActionList().size()) {
                        break;
                    }
                    if (welfareBean.getActionList().get(i).getType() == 3) {
                        if (!welfareBean.getActionList().get(i).isAvailable()) {
                            appUseTimeRefresh(welfareBean.getAppUseTime(), i, welfareBean);
                            break;
                        }
                    }
                    if (i == welfareBean.getActionList().size() - 1) {
                        mBinding.setWelfarBean(welfareBean);
                        break;
                    }
                }
            }
        } else {
            //显示页面
            mBinding.setWelfarBean(welfareBean);
        }
    }

    private void marqueeShow(List<String> strings) {
        // Null or empty lists leave the current marquee text unchanged.
        if (strings == null || strings.size() == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Concatenates every string in order into one marquee text.
        for (int i = 0; i < strings.size(); i++) {
            builder.append(strings.get(i));
            builder.append("");
        }
        mBinding.includeOne.tvMarquee.setText(builder);
    }

    /**
     * 赋值开始动画
     */
    public void startBoxAnimation() {
        // Only pulses while the chest can be opened; clearing first restarts the animation rather
        // than layering it.
        if (mBinding != null && mContext != null && mIsItAvailableTreasureChest) {
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.doublod_btn_anim_bg);
            mBinding.includeOne.ivWelBaby.clearAnimation();
            mBinding.includeOne.ivWelBaby.startAnimation(hyperspaceJumpAnimation);
        }
    }

    /**
     * 路径动画
     */
    public void testPathAnimator() {
        // Needs the binding, the clicked item and a context; without any of them no star is drawn
        // and the page is not refreshed from here.
        if (mBinding == null || mClickActionListBean == null || mContext == null) {
            return;
        }
        //创建小星星view
        TextView textView = new TextView(mContext);
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.wel_star_icon));
        textView.setText("+" + mClickActionListBean.getActive());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
        // -2 is WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        Objects.requireNonNull(mBinding.includeOne.rlWelfare).addView(textView, lp);
        //获取点击的星星位置坐标，
        //开始星星的位置坐标和结束的位置坐标
        int[] beginLocation = new int[2];
        int[] endLocation = new int[2];
        // Indexes 0–6 map to the seven star views. Any other index leaves the start at (0, 0).
        switch (mClickActionListBean.getIndex()) {
            case 0:
                mBinding.includeOne.tvStarOne.getLocationOnScreen(beginLocation);
                break;
            case 1:
                mBinding.includeOne.tvStarTwo.getLocationOnScreen(beginLocation);
                break;
            case 2:
                mBinding.includeOne.tvStarThree.getLocationOnScreen(beginLocation);
                break;
            case 3:
                mBinding.includeOne.tvStarFour.getLocationOnScreen(beginLocation);
                break;
            case 4:
                mBinding.includeOne.tvStarFive.getLocationOnScreen(beginLocation);
                break;
            case 5:
                mBinding.includeOne.tvStarSex.getLocationOnScreen(beginLocation);
                break;
            case 6:
                mBinding.includeOne.tvStarSeven.getLocationOnScreen(beginLocation);
                break;
        }
        int width = mBinding.includeOne.rlWelfare.getWidth();
        int height = mBinding.includeOne.rlWelfare.getHeight();
        // The end point is offset from the container's centre. A 1080×1600 container ends at (490,
        // 550).
        endLocation[0] = (width / 2) - 50;
        endLocation[1] = (height / 2) - 250;
        Path path = new Path();
        path.moveTo(beginLocation[0], beginLocation[1]);
        path.lineTo(endLocation[0], endLocation[1]);
        //1. 动画使用
        //   先用对象动画移动到中间区域
        //   在中间区域缩放放大，在透明度变成0，
        // 2、监听移动完成后移除view这个view。
        AnimatorSet frontAnimator = new AnimatorSet();
        AnimatorSet backAnimator = new AnimatorSet();
        // When the fade finishes, the page reloads and refreshing is allowed again. A cancel also
        // removes the star and allows refreshing, but skips the reload.
        backAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getAction();
                mIsRefreshPage = true;
                mBinding.includeOne.rlWelfare.removeView(textView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mIsRefreshPage = true;
                mBinding.includeOne.rlWelfare.removeView(textView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, View.SCALE_X, 1f, 2.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1f, 2.5f);
        // Animates the x and y properties together along the path; this Path overload needs API
        // 21, hence the LOLLIPOP check in onLoadFinish.
        ObjectAnimator pathAnimator = ObjectAnimator.ofFloat(textView, "x", "y", path);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        pathAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        backAnimator.playTogether(scaleX, scaleY, alphaAnimator);
        // The star first moves, then scales to 2.5× and fades out together. setDuration on the
        // outer set reaches every child, so each phase takes 1800 ms, about 3.6 s in total.
        frontAnimator.playSequentially(pathAnimator, backAnimator);
        frontAnimator.setDuration(1800);
        frontAnimator.start();
    }

    @Override
    public void onLoadFinish(BaseModel request, Object object) {
        // Dispatch depends on the runtime type of the result. The order matters only in that each
        // result type matches one branch.
        if (object instanceof WelfareBean) {
            pageDataLogic((WelfareBean) object);
        } else if (object instanceof String) {
            //分享方法
            if ("https://monetization.api.example/share/v1/code".equals(object)) {
                LoginNavigator.navigate(mContext, LoginRequestCode.SHARE_SUCCESS);
                ShareHelper shareHelper = ShareHelper.getInstance(mContext);
                shareHelper.setMessage("");
                shareHelper.share();
            } else if (object.equals("https://commercial-products-b.api.example/v10mogul/addAction")) {
                //刷新页面的方法
                getAction();
            } else if (object.equals("https://xtasks.api.example/xtasks/score/add")) {
                mIsItAvailableTreasureChest = false;
                getTasksList();
                LoginNavigator.navigate(mContext, LoginRequestCode.SCORE_ADDED);
            }
        } else if (object instanceof IntegralTaskBean) {
            mBinding.setIntegralTaskBean((IntegralTaskBean) object);
            getPageView().onIntegralTaskLoaded((IntegralTaskBean) object);
        } else if (object instanceof List) {
            // The cast assumes any List result holds strings; elements of another type would fail
            // when marqueeShow reads them.
            marqueeShow((List<String>) object);
        } else if (object instanceof ActListBean) {
            mActListBean = (ActListBean) object;
            // Each new task list re-evaluates the chest, possibly starting the countdown.
            boxStutasShow();
        } else if (object instanceof ExchangeActionBean) {
            //兑换后信息
            if (((ExchangeActionBean) object).taskId == 1) {
                LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_TASK);
            } else {
                LoginNavigator.navigate(mContext, LoginRequestCode.EXCHANGE_WELFARE);
            }
        } else if (object instanceof UpdAteactiveBean) {
            LoginNavigator.navigate(mContext, String.valueOf(((UpdAteactiveBean) object).getType()));
            // The path animation needs API 21; older devices refresh immediately instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                testPathAnimator();
            } else {
                //刷新
                mIsRefreshPage = true;
                getAction();
            }
        } else if (object instanceof DetectBean) {
            coinAndWelfareChange((DetectBean) object);
        }
    }

    /*
     *处理金币和福利的交易请求结果
     * */
    private void coinAndWelfareChange(DetectBean detectBean) {
        if (detectBean == null) {
            return;
        }
        // Status 1 opens the redeem dialog with the available value. Any other status reports
        // failure and opens the failure dialog with the needed amount as a string.
        if (detectBean.getStatus() == 1) {
            int activeCoin = detectBean.getAvailableValue();
            Object[] objects = new Object[]{29, mContext, activeCoin, detectBean.getType(), ""};
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redeemNow", objects);
        } else {
            int needCoin = detectBean.getConsumeValue();
            LoginNavigator.navigate(mContext, LoginRequestCode.REDEEM_FAILURE);
            Object[] objects = new Object[]{String.valueOf(needCoin), mContext, detectBean.getType()};
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "activeRedemptionFailure", objects);
        }
    }

    @Override
    public void onLoadFail(BaseModel request, String msg) {
        // Any failed request allows refreshing again, so an interrupted reward flow cannot keep it
        // blocked.
        mIsRefreshPage = true;
    }

    @Override
    public void onComplete() {

    }
}
