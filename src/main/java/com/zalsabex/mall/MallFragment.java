/*
 * Hosts a pager of ContentFragment pages, one per game title, with a tab strip bound to it. Setup
 * waits until the fragment is first visible: initView creates the pager adapter, wires the click
 * listeners and observes the app config and login results. While contentFragments is still null,
 * onFragmentResume and the login callback ask the view model for titles, and onTitlesLoaded builds
 * the pages and tabs from the reply. gameTitles and contentFragments are the shared state: once
 * they are set, further title requests stop, and a reply with the same ids is ignored. The
 * logged-in user's profile is written to the saved instance state and restored into LoginHelp in
 * onCreate.
 */
package com.zalsabex.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.zalsabex.mall.adapter.MallFragmentPagerAdapter;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.databinding.MallFragmentLayoutBinding;
import com.zalsabex.mall.ui.ContentFragment;
import com.zalsabex.mall.ui.SearchActivity;
import com.zalsabex.mall.viewModel.MallViewModel;

import lib.base.utils.ToastUtils;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import lib.common.utils.LogUtils;
import core.common.helper.LoginStateHelper;
import com.lib.app.widget.tablayout.helper.TabLayoutBinder;
import app.mall.adapter.GameTabAdapter;
import app.mall.callback.MallTitleCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城主界面
 */
@Route(path = "/home/Home")
public class MallFragment extends MvvmLazyFragment<MallFragmentLayoutBinding, MallViewModel>
        implements MallTitleCallback, GameTabAdapter.OnTabClickListener {

    /**
     * Stays null until the first title list is applied; while it is null, each resume and each
     * successful login asks the view model for titles again.
     */
    public List<Fragment> contentFragments = null;
    /**
     * Holds the last title list that was applied. onTitlesLoaded compares new replies with it id
     * by id, and the right arrow uses its size to find the last page.
     */
    public List<GameTitleBean.DataBean> gameTitles = null;
    /**
     * Created in initView. onTitlesLoaded pushes pages into it only if it already exists.
     */
    public MallFragmentPagerAdapter pagerAdapter;
    /**
     * Marker read from the saved state. The profile is restored only when it equals the value that
     * onSaveInstanceState writes, and it is reset to 0 afterwards.
     */
    public int savedUserInfoSize;

    @Override
    public int getLayoutId() {
        return R.layout.mall_fragment_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    public final void initListener() {
        // Search opens only while the fragment is attached, because getActivity() returns null
        // otherwise.
        dataBinding.tvSearchText.setOnClickListener(v -> {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // 切换Tab栏事件
        dataBinding.imgLeft.setOnClickListener(v -> {
            // Moves one page left. On the first page (index 0), a toast is shown instead.
            int index = dataBinding.cvContentView.getCurrentItem();
            if (index > 0) {
                dataBinding.cvContentView.setCurrentItem(--index);
            } else {
                ToastUtils.show(getBaseActivity(), "已经到头了");
            }
        });

        dataBinding.imgRight.setOnClickListener(v -> {
            int index = dataBinding.cvContentView.getCurrentItem();
            // Does nothing before titles load. With 3 titles, index 1 moves to 2, while index 2 is
            // the last page and shows the toast.
            if (gameTitles != null) {
                if (index < (gameTitles.size() - 1)) {
                    dataBinding.cvContentView.setCurrentItem(++index);
                } else {
                    ToastUtils.show(getBaseActivity(), "已经到头了");
                }
            }
        });
    }


    public final void initView() {
        // All setup is skipped if the view model or binding is not ready, which leaves the pager
        // adapter and listeners unset.
        if (this.viewModel != null && dataBinding != null) {
            this.viewModel.initModel(getActivity());
            // Registers the view model under its class name so ARouteHelper can hand it out
            // elsewhere; onDestroy removes the same key.
            ARouteHelper.bind("com.zalsabex.mall.viewModel.MallViewModel", this.viewModel);
            // Using the child fragment manager ties the page fragments to this fragment's
            // lifecycle.
            pagerAdapter = new MallFragmentPagerAdapter(getChildFragmentManager(), 0);
            dataBinding.cvContentView.setAdapter(pagerAdapter);
            initListener();

            // The lottery button is made visible and given a click handler only when the config
            // flag is true; a false flag leaves the button as the layout defines it.
            AppConfigHelp.getInstance().getAppconfig().observe(this, appconfigBean -> {
                if (appconfigBean != null) {
                    if (appconfigBean.isLuckLotteryIsShow()) {
                        dataBinding.ivLuckBtn.setVisibility(View.VISIBLE);
                        dataBinding.ivLuckBtn.setOnClickListener(v -> {
                            // A click while logged out does nothing. When logged in, the login
                            // navigator is opened with the lottery request code, and the lottery
                            // route is then opened as well.
                            if (!LoginStateHelper.isLoggedIn()) {
                                return;
                            }
                            if (getActivity() != null) {
                                LoginNavigator.navigate(getActivity(), LoginRequestCode.LUCK_LOTTERY);
                            }
                            ARouter.getInstance().build("/llottery/LuckLotteryActivity").navigation();
                        });
                    }
                }
            });

            // After a successful login, titles are requested if none are loaded yet, and the user
            // id is passed to the ad loader.
            LoginHelp.getInstance().setResultCallBack(isLogin -> {
                if (isLogin) {
                    if (contentFragments == null && this.viewModel != null) {
                        this.viewModel.getGameTitle();
                    }
                    AdLoadManager.getInstance().setUserId(LoginHelp.getInstance().getUserInfoBean().getId());
                }
            });
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Views and observers are wired only the first time the fragment becomes visible.
        initView();
    }


    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Retries the title request on every resume until a list has been applied, then restarts
        // the lottery button animation.
        if (contentFragments == null && viewModel != null) {
            this.viewModel.getGameTitle();
        }
        startLuckBtnAnimation();
    }

    public void startLuckBtnAnimation() {
        if (dataBinding != null) {
            // The running animation is cleared before the new one starts, so each resume plays the
            // animation from the beginning.
            Animation bgAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.doublod_btn_anim_bg);
            dataBinding.ivLuckBtn.clearAnimation();
            dataBinding.ivLuckBtn.startAnimation(bgAnimation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading the bundle is logged and swallowed, so fragment creation still
        // completes.
        try {
            if (savedInstanceState != null) {
                savedUserInfoSize = savedInstanceState.getInt("LoginHelp_getUserInfoBean_size");
                // The keys mirror those written in onSaveInstanceState. The profile is rebuilt and
                // handed back to LoginHelp, so it is available again after the fragment is
                // recreated from saved state.
                if (savedUserInfoSize == 504) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    String id = savedInstanceState.getString("UserInfoBean_id");
                    String userName = savedInstanceState.getString("UserInfoBean_userName");
                    String wechat = savedInstanceState.getString("UserInfoBean_wechat");
                    String headImg = savedInstanceState.getString("UserInfoBean_headImg");
                    String gender = savedInstanceState.getString("UserInfoBean_gender");
                    String birthday = savedInstanceState.getString("UserInfoBean_birthday");
                    String token = savedInstanceState.getString("UserInfoBean_token");
                    String thirdPartyId = savedInstanceState.getString("UserInfoBean_thirdPartyId");
                    boolean isNew = savedInstanceState.getBoolean("UserInfoBean_isNew");
                    String mobile = savedInstanceState.getString("UserInfoBean_mobile");
                    String inviteCode = savedInstanceState.getString("UserInfoBean_inviteCode");
                    boolean isInvited = savedInstanceState.getBoolean("UserInfoBean_is_invited");
                    userInfoBean.setId(id);
                    userInfoBean.setUserName(userName);
                    userInfoBean.setWechat(wechat);
                    userInfoBean.setHeadImg(headImg);
                    userInfoBean.setGender(gender);
                    userInfoBean.setBirthday(birthday);
                    userInfoBean.setToken(token);
                    userInfoBean.setThirdPartyId(thirdPartyId);
                    userInfoBean.setIsNew(isNew);
                    userInfoBean.setMobile(mobile);
                    userInfoBean.setInviteCode(inviteCode);
                    userInfoBean.setInvited(isInvited);

                    LoginHelp.getInstance().setUserInfoBean(userInfoBean);
                    savedUserInfoSize = 0;
                }
            }

        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the registration made in initView before the fragment is torn down.
        ARouteHelper.unBind("com.zalsabex.mall.viewModel.MallViewModel");
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes only when a profile exists. Without one, no marker is saved and onCreate skips
        // the restore.
        if (LoginHelp.getInstance() != null) {
            UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                outState.putInt("LoginHelp_getUserInfoBean_size", 504);
                outState.putString("UserInfoBean_id", userInfoBean.getId());
                outState.putString("UserInfoBean_userName", userInfoBean.getUserName());
                outState.putString("UserInfoBean_wechat", userInfoBean.getWechat());
                outState.putString("UserInfoBean_headImg", userInfoBean.getHeadImg());
                outState.putString("UserInfoBean_gender", userInfoBean.getGender());
                outState.putString("UserInfoBean_birthday", userInfoBean.getBirthday());
                outState.putString("UserInfoBean_token", userInfoBean.getToken());
                outState.putString("UserInfoBean_thirdPartyId", userInfoBean.getThirdPartyId());
                outState.putBoolean("UserInfoBean_isNew", userInfoBean.isIsNew());
                outState.putString("UserInfoBean_mobile", userInfoBean.getMobile());
                outState.putString("UserInfoBean_inviteCode", userInfoBean.getInviteCode());
                outState.putBoolean("UserInfoBean_is_invited", userInfoBean.isInvited());
            }
        }
    }

    @Override
    public MallViewModel getViewModel() {
        // The view model is scoped to this fragment through ViewModelProviders, so the same
        // instance is returned while the fragment's store lives.
        return ViewModelProviders.of(this).get(MallViewModel.class);
    }

    @Override
    public void onTabClick(int index) {
        // A tab click from GameTabAdapter selects the pager page with the same index.
        dataBinding.cvContentView.setCurrentItem(index);
    }

    @Override
    public void onTitlesLoaded(List<GameTitleBean.DataBean> titles) {
        // A reply with the same size and the same ids in the same order is ignored and keeps the
        // current pages. For example, ids [3,7] followed by [3,7] returns early, but [3,7]
        // followed by [7,3] rebuilds everything.
        boolean isTab = true;
        if (gameTitles != null && gameTitles.size() == titles.size()) {
            isTab = false;
            for (int index = 0; index < gameTitles.size(); index++) {
                if (titles.get(index).getId() != gameTitles.get(index).getId()) {
                    isTab = true;
                    break;
                }
            }
        }

        if (!isTab) {
            return;
        }

        gameTitles = titles;
        contentFragments = new ArrayList<>();
        // Each page gets its title's game name and id, and its position becomes its list type, so
        // page 0 gets list type 0 and page 1 gets list type 1.
        for (int index = 0; index < titles.size(); index++) {
            ContentFragment fragment = new ContentFragment();
            fragment.setGameName(titles.get(index).getGame());
            fragment.setId(titles.get(index).getId());
            fragment.setListType(index);
            contentFragments.add(fragment);
        }

        if (pagerAdapter != null) {
            pagerAdapter.setData(contentFragments, titles);
            // Jumps back to the first page after the new pages are set.
            dataBinding.cvContentView.setCurrentItem(0);
        }

        // The tab strip is rebuilt from gameTitles on every accepted reply and bound to the pager,
        // so tab and page selection follow each other.
        CommonNavigator commonNavigator = new CommonNavigator(getBaseActivity());
        commonNavigator.setScrollPivotX(0.25f);
        GameTabAdapter adapter = new GameTabAdapter(gameTitles);
        adapter.setClickListener(this);
        commonNavigator.setAdapter(adapter);
        dataBinding.tabLayout.setNavigator(commonNavigator);
        TabLayoutBinder.bind(dataBinding.tabLayout, dataBinding.cvContentView);
    }

}
