/*
 * Runs the app's main screen: five routed fragments in a ViewPager under a bottom tab navigator,
 * with per-tab badge flags stored in MMKV. onCreate sets the ad identifiers, then initConfig
 * builds the pages, selects page 2 and starts network setup, the update check, an ad preload and
 * several routed services. Startup continues in steps: updateLogic either shows the update dialog
 * or calls getAppConfig, whose observed config chooses between real-name verification through
 * TelreRoManager and the newcomer flow, and that flow ends in the sign-in list dialog. Tab clicks
 * come back through currentItem, which recolors the bars, sends the tab's request code and clears
 * the tab's badge.
 */
package com.synevia.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.ad.switches.AdSwitchLoader;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.synevia.main.R;
import com.synevia.main.adapter.MainPageAdapter;
import com.synevia.main.common.CommonParams;
import com.synevia.main.databinding.MainActivityMainBinding;
import com.synevia.main.dialog.NewUserRedeDialog;
import com.obvadex.adhelperpool.GetPermissionLock;
import com.obvadex.adhelperpool.activity.PmMvvmBaseActivity;
import com.obvadex.app.library.magictablayout.adapter.MainPagerAdapter;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.updatedialog.UpdateDialog;
import com.gyf.immersionbar.ImmersionBar;
import app.tabs.TabNavigatorAdapter;
import com.lib.app.widget.tablayout.helper.TabLayoutBinder;
import com.lib.base.manager.AppManager;
import com.lib.base.manager.PageStateManager;
import app.core.base.storage.MmkvHelper;
import lib.base.utils.ToastUtils;
import com.obvadex.base.viewmodel.BaseViewModel;
import com.lib.core.screen.DensityAdapter;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import com.lib.service.util.DeviceUtils;
import lib.common.utils.SpUtils;
import app.telrero.TelreRoCallback;
import app.telrero.TelreRoManager;
import app.signin.SignInApi;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
@Route(path = "/main/Main")
public class MainActivity extends PmMvvmBaseActivity<MainActivityMainBinding, BaseViewModel> implements TabNavigatorAdapter.TabItemClickListener, TelreRoCallback {
    /**
     * 底部栏目对应的Fragment
     */
    public List<Fragment> fragments;
    /**
     * 版本更新
     */
    public UpdateDialog updateDialog;

    /**
     * 导航控制器
     */
    public CommonNavigator mNavigationController;
    /**
     * 首页viewpoager的适配器控制器
     */
    public MainPageAdapter adapter;
    /**
     * 记录再点击退出时间
     */
    public long mInterval = 0L;
    /**
     * red point storage
     */
    public final String TAB_ONE_LITTLE_RED_DOT = "tab_one_little_red_dot";
    public final String TAB_TWO_LITTLE_RED_DOT = "tab_two_little_red_dot";
    public final String TAB_THREE_LITTLE_RED_DOT = "tab_three_little_red_dot";
    public final String TAB_FOUR_LITTLE_RED_DOT = "tab_four_little_red_dot";
    /**
     * Cached badge flags that getRedPoint loads from MMKV and closeRedPaint clears one at a time;
     * a missing key reads as true, so on a fresh install the four badged tabs all start with a
     * badge.
     */
    public boolean tabOneRedDotIsShow = false;
    public boolean tabTwoRedDotIsShow = false;
    public boolean tabthreeRedDotIsShow = false;
    public boolean tabfourRedDotIsShow = false;

    /**
     * close Red Point
     *
     * @param position sign
     */
    private void closeRedPaint(int position) {
        // Positions are tab indexes, as in getRedPoint's list: 0, 1, 3 and 4 map to the four
        // stored flags, and tab 2 (which has no badge) or any other position does nothing.
        // False is written only while the flag is still showing, so a cleared badge stays off
        // after a restart.
        switch (position) {
            case 0:
                if (tabOneRedDotIsShow) {
                    tabOneRedDotIsShow = false;
                    MmkvHelper.getInstance().getMmkv().putBoolean(TAB_ONE_LITTLE_RED_DOT, tabOneRedDotIsShow);
                }
                break;
            case 1:
                if (tabTwoRedDotIsShow) {
                    tabTwoRedDotIsShow = false;
                    MmkvHelper.getInstance().getMmkv().putBoolean(TAB_TWO_LITTLE_RED_DOT, tabTwoRedDotIsShow);
                }
                break;
            case 3:
                if (tabthreeRedDotIsShow) {
                    tabthreeRedDotIsShow = false;
                    MmkvHelper.getInstance().getMmkv().putBoolean(TAB_THREE_LITTLE_RED_DOT, tabthreeRedDotIsShow);
                }
                break;
            case 4:
                if (tabfourRedDotIsShow) {
                    tabfourRedDotIsShow = false;
                    MmkvHelper.getInstance().getMmkv().putBoolean(TAB_FOUR_LITTLE_RED_DOT, tabfourRedDotIsShow);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取红点状态
     */
    private List<Boolean> getRedPoint() {
        // Builds the five badge flags in tab order for TabNavigatorAdapter.setBadges, and each
        // value read is written straight back, so the first run stores the default true under all
        // four keys.
        List<Boolean> colorfulBadges = new ArrayList<>();
        tabOneRedDotIsShow = MmkvHelper.getInstance().getMmkv().getBoolean(TAB_ONE_LITTLE_RED_DOT, true);
        MmkvHelper.getInstance().getMmkv().putBoolean(TAB_ONE_LITTLE_RED_DOT, tabOneRedDotIsShow);
        colorfulBadges.add(tabOneRedDotIsShow);
        tabTwoRedDotIsShow = MmkvHelper.getInstance().getMmkv().getBoolean(TAB_TWO_LITTLE_RED_DOT, true);
        MmkvHelper.getInstance().getMmkv().putBoolean(TAB_TWO_LITTLE_RED_DOT, tabTwoRedDotIsShow);
        colorfulBadges.add(tabTwoRedDotIsShow);
        // Index 2 is a fixed false with no stored key, so the THREE and FOUR keys belong to tabs 3
        // and 4, the same mapping closeRedPaint uses.
        colorfulBadges.add(false);
        tabthreeRedDotIsShow = MmkvHelper.getInstance().getMmkv().getBoolean(TAB_THREE_LITTLE_RED_DOT, true);
        MmkvHelper.getInstance().getMmkv().putBoolean(TAB_THREE_LITTLE_RED_DOT, tabthreeRedDotIsShow);
        colorfulBadges.add(tabthreeRedDotIsShow);
        tabfourRedDotIsShow = MmkvHelper.getInstance().getMmkv().getBoolean(TAB_FOUR_LITTLE_RED_DOT, true);
        colorfulBadges.add(tabfourRedDotIsShow);
        MmkvHelper.getInstance().getMmkv().putBoolean(TAB_FOUR_LITTLE_RED_DOT, tabfourRedDotIsShow);
        return colorfulBadges;
    }

    /**
     * 底部资源图片
     */
    private List<Integer> getTabResourses() {
        // Selectors in tab order, kept aligned with getTitleList and with the page order in
        // initFragment; index 2 is the home selector, the page selected at startup.
        List<Integer> resourseList = new ArrayList<>();
        resourseList.add(R.drawable.selector_navigation_view_gold_tab);
        resourseList.add(R.drawable.selector_navigation_view_discovery_tab);
        resourseList.add(R.drawable.selector_navigation_view_home_tab);
        resourseList.add(R.drawable.selector_navigation_view_collect_tab);
        resourseList.add(R.drawable.selector_navigation_view_mine_tab);
        return resourseList;
    }

    /**
     * 底部标题
     */
    private List<String> getTitleList() {
        List<String> titles = new ArrayList<>();
        titles.add("金币");
        titles.add("活跃");
        titles.add("商城");
        titles.add("礼包");
        titles.add("我的");
        return titles;
    }

    @Override
    public void currentItem(int switch_position) {
        // Registered in initView as the navigator's click listener; switch_position is the tab
        // index, 0 to 4.
        toggleStatusBar(switch_position);
    }

    /**
     * 设置不同fragment状态栏颜色
     */
    private void toggleStatusBar(int switch_position) {
        // Each case sends the tab's request code through LoginNavigator and clears its badge; case
        // 0 colors both bars through ImmersionBar, cases 1 to 3 color only the status bar directly
        // on the window, case 4 leaves bar colors as they were, and any other position does
        // nothing.
        switch (switch_position) {
            case 0:
                closeRedPaint(0);
                LoginNavigator.navigate(this, LoginRequestCode.TAB_GOLD);
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarColor(R.color.main_fragment_first);
                immersionBar.navigationBarColor(R.color.main_fragment_first);
                immersionBar.fitsSystemWindows(true);
                immersionBar.init();
                break;
            case 1:
                LoginNavigator.navigate(this, LoginRequestCode.TAB_ACTIVE, LoginRequestCode.TAB_ACTIVE);
                closeRedPaint(1);
                // Window.setStatusBarColor exists only from API 21, hence the check; the
                // translucent flags are cleared first because while they are set the color has no
                // effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //需要设置这个flag才能设置状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_two));
                }
                break;
            case 2:
                LoginNavigator.navigate(this, LoginRequestCode.TAB_MALL, LoginRequestCode.TAB_MALL);
                // Position 2 has no case in closeRedPaint, so this call changes nothing; the home
                // tab's badge entry is always false.
                closeRedPaint(2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //需要设置这个flag才能设置状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_three));
                }
                break;
            case 3:
                LoginNavigator.navigate(this, LoginRequestCode.TAB_GIFT, LoginRequestCode.TAB_GIFT);
                closeRedPaint(3);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    //需要设置这个flag才能设置状态栏
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.main_fragment_four));
                }
                break;
            case 4:
                LoginNavigator.navigate(this, LoginRequestCode.TAB_MINE, LoginRequestCode.TAB_MINE);
                closeRedPaint(4);
                break;
        }
    }

    /**
     * 获取首页的布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }


    public static void start(Context context) {
        // Writes false under "first" in MMKV before launching this screen.
        MmkvHelper.getInstance().getMmkv().encode("first", false);
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    /**
     * 设置初始化操作
     */
    private void initConfig() {
        // initFragment must run before initView, which hands the fragments list to the pager
        // adapter; calling them the other way round would give the adapter a null list.
        initFragment();
        int currentId = 2;
        initView(currentId);
        TelreRoManager.init(this, this);
        // Signs in (or refreshes the token) and loads the app config that getAppConfig observes;
        // nothing else starts either, and the newcomer flow needs both.
        CommonParams.setNetWork();
        CommonParams.getCommonNetWork();
        // Runs the branch of the selected page (index 2) once at startup: its bar color, its event
        // and its badge.
        toggleStatusBar(currentId);
        ARouteHelper.bind(MainActivity.class.getCanonicalName(), this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 应用运行时，保持屏幕高亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hands this activity to the dialog module's redPacket service; onResume and onPause later
        // send that service its resume and pause calls.
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", new Object[]{this});
        //广告预加载
        AdLoadManager.getInstance().preLoadRewardVideo(this, new RequestInfo("92001"), null);

        /**
         * 获取更新数据
         */
        updateApply();
        // 获取手机权限
        GetPermissionLock.getPermissionLock();

        AdSwitchLoader.load();
        ARouteHelper.routeAccessServiceForResult("/webPreload/webResource", "preLoadWebResource", new Object[]{this, "https://monetization.example/rule/v1/calculate/ttlp-webviewResource-prod"});
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Fragments are resolved by ARouter path, and the add order below, not the creation order,
        // fixes page indexes: welfare is page 1 and home is page 2.
        fragments = new ArrayList<>();
        Fragment listLoopFragment = (Fragment) ARouter.getInstance()
                .build("/listLoop/listLooppager").navigation();
        Fragment homeFragment = (Fragment) ARouter.getInstance()
                .build("/home/Home").navigation();
        Fragment welfareFragment = (Fragment) ARouter.getInstance()
                .build("/welfare/Welfare").navigation();
        Fragment cdkFragment = (Fragment) ARouter.getInstance()
                .build("/home/cdk").navigation();
        Fragment userFragment = (Fragment) ARouter.getInstance()
                .build("/user/User").navigation();
        fragments.add(listLoopFragment);
        fragments.add(welfareFragment);
        fragments.add(homeFragment);
        fragments.add(cdkFragment);
        fragments.add(userFragment);
    }

    /**
     * 初始化View
     */
    private void initView(int currentId) {
        //为ViewPager提供数据
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 0);
        // Page index i shows fragments.get(i), so the titles, the icons, the badges and every
        // setCurrentItem call depend on this list order.
        pagerAdapter.setFragments(fragments);
        viewDataBinding.cvContentView.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TabNavigatorAdapter commonNavigatorAdapter = new TabNavigatorAdapter(getTitleList(), viewDataBinding.cvContentView, getTabResourses()
        );
        // getRedPoint also refreshes the four badge fields, so closeRedPaint later sees the stored
        // state.
        commonNavigatorAdapter.setBadges(getRedPoint());
        commonNavigatorAdapter.setOnItemClickListener(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewDataBinding.mt.setNavigator(commonNavigator);
        TabLayoutBinder.bind(viewDataBinding.mt, viewDataBinding.cvContentView);
        // 切换视图 默认选择第几个item
        viewDataBinding.cvContentView.setCurrentItem(currentId);

        // ViewPager treats a limit below 1 as 1, so the pages next to the current one stay
        // created.
        viewDataBinding.cvContentView.setOffscreenPageLimit(0);
        viewDataBinding.cvContentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0's fragment gets onResume called by hand when it is selected; the
                // other pages rely on their own lifecycle.
                if (fragments != null) {
                    if (position == 0) {
                        fragments.get(position).onResume();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Records state 2 to match the default page; onBackPressed and onDestroy set it to -1.
        PageStateManager.getInstance().setState(2);

    }

    /**
     * 退出游戏
     */
    public void exitApp() {
        // finish followed by System.exit(0) ends the whole process, not just this screen;
        // YSDKexitGame calls it.
        finish();
        System.exit(0);
    }


    @Override
    public void onBackPressed() {
        // Exit needs two presses less than 2000 ms apart. For example, presses at 10 000 and 11
        // 500 ms differ by 1 500, so the second press exits. Because mInterval starts at 0, the
        // first press always shows the toast.
        if (System.currentTimeMillis() - mInterval < 2000L) {
            PageStateManager.getInstance().setState(-1);
            LoginNavigator.navigate(this, LoginRequestCode.EXIT_APP);
            AppManager.getInstance().exit();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "再按一次退出！", Toast.LENGTH_SHORT).show();
            // Any press that only shows the toast restarts the 2-second window from now.
            mInterval = System.currentTimeMillis();
        }
    }


    /**
     * 写入启动的时间
     *
     * @param context context
     */
    private void writeOpenTime(Context context) {
        // Stores the current epoch milliseconds under key_notifyopen_time; onCreate calls this
        // before super.onCreate.
        MmkvHelper.getInstance().getMmkv().encode("key_notifyopen_time", System.currentTimeMillis());
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // This screen binds no view model: it returns null here and 0 as the binding variable.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //屏幕适配
        DensityAdapter.setDensity(this, 375.0F);
        writeOpenTime(getApplicationContext());
        super.onCreate(savedInstanceState);

        /**
         * 设置渠道信息等操作
         */
        AdLoadManager.getInstance().setChannel(DeviceUtils.getChannel());
        AdLoadManager.getInstance().setOAID(DeviceUtils.getOaid());
        if (!LoginHelp.getInstance().isLogin()) {
            AdLoadManager.getInstance().setUserId(LoginHelp.getInstance().getUserInfoBean().getId());
        } else {
            LoginHelp.getInstance().setResultCallBack(result -> {
                if (result) {
                    AdLoadManager.getInstance().setUserId(LoginHelp.getInstance().getUserInfoBean().getId());
                }
            });
        }
        //设置初始化操作
        initConfig();
    }

    @Override
    public void onDestroy() {
        // Undoes the ARouteHelper.bind made in initConfig under the same key.
        ARouteHelper.unBind(MainActivity.class.getCanonicalName());
        ImmersionBar.destroy(this, null);
        PageStateManager.getInstance().setState(-1);
        super.onDestroy();
    }


    /**
     * 切换到第一个栏目
     */
    public void onHomeItemView() {
        // Does nothing if the binding or the pager is not there yet, for example before setup has
        // finished.
        if (viewDataBinding != null && viewDataBinding.cvContentView != null) {
            viewDataBinding.cvContentView.setCurrentItem(0);
        }
    }

    /**
     * 切换到第二个栏目
     */
    public void onWelfareItemView() {
        if (viewDataBinding != null && viewDataBinding.cvContentView != null) {
            viewDataBinding.cvContentView.setCurrentItem(1);
        }
    }

    /**
     * 切换首页栏目
     *
     * @param position 进入哪一个栏目
     */
    public void onHomeItemView(int position) {
        // Checks position against the adapter's page count: with five pages, positions 0 to 4
        // switch and 5 or more is ignored.
        if (viewDataBinding != null && viewDataBinding.cvContentView != null && viewDataBinding.cvContentView.getAdapter() != null
                && viewDataBinding.cvContentView.getAdapter().getCount() > position) {
            viewDataBinding.cvContentView.setCurrentItem(position);
        }
    }

    /**
     * 获取版本更新
     */
    public void updateApply() {
        // Asks the "/mina/stting" service for update data, with no arguments.
        ARouteHelper.routeAccessServiceForResult("/mina/stting", "getUpdateData", null);
    }

    /**
     * 更新业务逻辑
     *
     * @param it 更新数据
     */
    public void updateLogic(ApplyUpdataBean it) {
        // Only a strictly higher server version code opens the dialog: 12 against an installed 11
        // shows it, while 11 against 11 goes straight to getAppConfig. When the dialog is shown,
        // getAppConfig is not called here.
        if (it.getVersion_code() > DeviceUtils.getVersionCode()) {
            progressDialog(it);
        } else {
            getAppConfig();
        }
    }

    /**
     * 获取配置信息 防沉迷等
     */
    public void getAppConfig() {
        // The observer is tied to this activity's lifecycle, and onChanged runs again for each new
        // config value, repeating the branch each time.
        AppConfigHelp.getInstance().getAppconfig().observe(this, new Observer<AppconfigBean>() {
            @Override
            public void onChanged(AppconfigBean appconfigBean) {
                if (appconfigBean.isAntiAddiction()) {
                    // With anti-addiction on, the newcomer flow does not start here but waits for
                    // YSDKisRealNameVerify(true).
                    TelreRoManager.queryCertification();
                } else {
                    newcomerWelfare();
                }
            }
        });
    }

    /**
     * 下载弹框
     */
    public void progressDialog(ApplyUpdataBean applyUpdataBean) {
        if (applyUpdataBean == null) {
            return;
        }
        // force_upgrade is passed both as the raw value and as a flag that is true only when it
        // equals 1.
        updateDialog = new UpdateDialog(MainActivity.this, applyUpdataBean.getUpgrade_info(),
                applyUpdataBean.getForce_upgrade(), applyUpdataBean.getForce_upgrade() == 1);
        updateDialog.setOnClickBottomListener(new UpdateDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                //下载
                updateDialog.setUpdateData(applyUpdataBean);
                updateDialog.setButtonsVisible(false);
                downLoadApk(applyUpdataBean);
            }

            @Override
            public void onNegtiveClick() {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * 下载新版本APK的逻辑业务
     */
    public void downLoadApk(ApplyUpdataBean applyUpdataBean) {
        ARouteHelper.routeAccessServiceForResult("/mina/stting", "downloadApk", new Object[]{this, applyUpdataBean});
    }

    /**
     * 下载updataEnd 动作
     */
    public void downLoadEnd(String msg) {
        // Needs progressDialog to have created updateDialog first; it shows msg and then closes
        // the dialog.
        ToastUtils.show(this, String.format("%s", msg));
        updateDialog.dismiss();
    }

    public void newcomerWelfare() {
        //新手礼金流程
        SignInApi.queryShowVideo(new SignInApi.VideoCallback() {
            @Override
            public void isShowVideo(boolean isShowVideo) {
                // The new-user dialog shows only when isLogin() is false and the user is flagged
                // new; every other case goes straight to signInList.
                if (!(!LoginHelp.getInstance().isLogin() && LoginHelp.getInstance().getUserInfoBean().isIsNew())) {
                    signInList();
                } else {
                    // signInList runs from the dialog's callback, so in this branch the sign-in
                    // list comes after the new-user dialog.
                    NewUserRedeDialog.show(MainActivity.this, isShowVideo, () -> signInList());
                    // Stores a deadline 24 hours ahead: 24 × 60 × 60 × 1000 = 86 400 000 ms after
                    // now.
                    SpUtils.putLong("new_user_time_end", System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                }

            }
        });
    }

    /**
     * 调用签到列表信息
     */
    public void signInList() {
        SignInApi.querySignInfo(null, new SignInApi.SignInCallback() {
            @Override
            public void setSignInfo(boolean isShow) {
                // The sign-in list dialog is routed only when the callback reports isShow true;
                // otherwise nothing follows.
                if (isShow) {
                    ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", new Object[]{MainActivity.this});
                }
            }
        });
    }


    /**
     * 实名认证结果回调
     */
    @Override
    public void YSDKisRealNameVerify(boolean isVerify) {
        // When not verified, a YSDK guest login starts; when verified, the newcomer flow starts
        // and game start is reported.
        if (!isVerify) {
            YSDKApi.login(ePlatform.Guest);
        } else {
            //开始计时
            newcomerWelfare();
            TelreRoManager.reportGameStart();
        }
    }

    @Override
    public void loadRewardVideo() {
    }

    /**
     * 错误提示
     */
    @Override
    public void YSDKshowToastTips(String errMsg) {

    }

    /**
     * 退出弹框回调
     */
    @Override
    public void YSDKexitGame() {
        exitApp();
    }

    /**
     * 停止计时
     */
    @Override
    public void YSDKonFailView() {
        // Pairs with reportGameStart in YSDKisRealNameVerify.
        TelreRoManager.reportGameEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause forward to the red-packet service that initConfig set up.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
    }

    /**
     * 防沉迷设置
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to TelreRoManager after the base class has handled
        // it.
        TelreRoManager.onActivityResult(requestCode, resultCode, data);
    }
}
