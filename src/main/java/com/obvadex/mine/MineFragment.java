/*
 * Drives the mine_fragment layout with two task lists and keeps the logged-in user across state
 * save and restore. onCreate rebuilds a UserInfoBean from the Bundle into the LoginHelp singleton
 * and keeps the saved active value. The first time the fragment becomes visible, it wires
 * MineViewModel to the binding, builds both RecyclerViews and registers the view model with
 * ARouteHelper; onDestroy removes that registration. Each resume asks the view model for fresh
 * data, and the TasksListCallback methods push incoming task lists into the adapters.
 */
package com.obvadex.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.adapter.TasksListAdapter;
import com.zalsabex.welfare.bean.TasksListBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.viewModel.MineViewModel;

import app.common.mine.callback.TasksListCallback;
import app.common.mine.debug.DebugInfo;
import lib.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
@Route(path = "/user/User")
public class MineFragment extends MvvmLazyFragment<MineFragmentBinding, MineViewModel> implements TasksListCallback {

    /**
     * Both adapters stay null until initRecyclerViews runs, and setDailyTasks and setNewUserTasks
     * depend on them existing.
     */
    public TasksListAdapter dailyTasksAdapter = null;
    public TasksListAdapter newUserTasksAdapter = null;
    /**
     * Holds the marker read in onCreate, and is reset to 0 once a restore finishes.
     */
    public int savedUserInfoSize;
    /**
     * Restored in onCreate, which runs before the view exists, so the value is ready when
     * initRecyclerViews reads it later; a null or empty value falls back to "0".
     */
    public String savedActiveState;
    /**
     * Written together with the saved user fields and compared on restore; a Bundle without it
     * gives 0 from getInt, so no restore happens.
     */
    private static final int SAVED_SUCCESS_FLAG = 504;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    /**
     * BR id 0, which InnerBrLookup in DataBinderMapperImpl names "_all".
     */
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The model is set up before initView and initRecyclerViews, which both use viewModel and
        // dataBinding.
        viewModel.initModel(getActivity());
        viewModel.setDataBinding(dataBinding);
        initView();
        initRecyclerViews();
        // Registered once the view is wired, and removed in onDestroy under the same key, the view
        // model's class name.
        ARouteHelper.bind(MineViewModel.class.getName(), viewModel);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume, not only the first, so these three requests repeat each time the
        // fragment resumes.
        viewModel.getNetData();
        viewModel.getRefresh();
        viewModel.getQuery();
    }

    /**
     * 初始化 UI
     */
    public final void initView() {
        viewModel.getCurrentName().observe(this, new Observer<MineFragmentBinding>() {
            @Override
            public void onChanged(@Nullable MineFragmentBinding minePlusFragmentBinding) {

            }
        });
        // Logs the class's simple name followed directly by DebugInfo's description, with no
        // separator.
        LogUtils.d(MineFragment.class.getSimpleName() + new DebugInfo().describe());
        viewModel.setDataBinDing(dataBinding, getBaseActivity());
    }

    /**
     * 初始化 RV View
     */
    public final void initRecyclerViews() {
        // Both adapters share the same view model instance.
        dailyTasksAdapter = new TasksListAdapter(viewModel);
        newUserTasksAdapter = new TasksListAdapter(viewModel);
        LinearLayoutManager dailyLayoutManager = new LinearLayoutManager(getActivity());
        dailyLayoutManager.setSmoothScrollbarEnabled(true);
        dataBinding.recyclerViewDaily.setLayoutManager(dailyLayoutManager);
        dataBinding.recyclerViewDaily.setHasFixedSize(true);
        dataBinding.recyclerViewDaily.setNestedScrollingEnabled(false);
        dataBinding.recyclerViewDaily.setAdapter(dailyTasksAdapter);
        // A LinearLayoutManager can serve only one RecyclerView, so the second list gets its own.
        LinearLayoutManager newLayoutManager = new LinearLayoutManager(getActivity());
        newLayoutManager.setSmoothScrollbarEnabled(true);
        dataBinding.recyclerViewNewUser.setLayoutManager(newLayoutManager);
        dataBinding.recyclerViewNewUser.setHasFixedSize(true);
        dataBinding.recyclerViewNewUser.setNestedScrollingEnabled(false);
        dataBinding.recyclerViewNewUser.setAdapter(newUserTasksAdapter);
        // savedActiveState is set only after a restore that carried a non-empty active value;
        // otherwise "0" is used.
        if (!TextUtils.isEmpty(savedActiveState)) {
            dataBinding.setActive(savedActiveState);
        } else {
            dataBinding.setActive("0");
        }
    }

    @Override
    public void setDailyTasks(List<TasksListBean.TasksBean> tasksBeans) {
        // The tasks are copied into a List<BaseCustomViewModel> because the adapter takes that
        // element type, and setNewData replaces the whole list. This must run after
        // initRecyclerViews, which creates the adapter; setNewUserTasks follows the same rule.
        List<BaseCustomViewModel> items = new ArrayList<>();
        items.addAll(tasksBeans);
        dailyTasksAdapter.setNewData(items);
    }

    @Override
    public void setNewUserTasks(List<TasksListBean.TasksBean> tasksBeans) {
        List<BaseCustomViewModel> items = new ArrayList<>();
        items.addAll(tasksBeans);
        newUserTasksAdapter.setNewData(items);
    }

    @Override
    public MineViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same MineViewModel.
        return ViewModelProviders.of(this).get(MineViewModel.class);
    }

    /**
     * 恢复用户登录信息
     *
     * @param savedInstanceState 当前的Bundle数据
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has no Bundle and skips the restore.
        if (savedInstanceState != null) {
            try {
                savedUserInfoSize = savedInstanceState.getInt("LoginHelp_getUserInfoBean_size");
                // Rebuilds the user only when onSaveInstanceState found a non-null UserInfoBean
                // and wrote the marker. Missing string keys come back as null and missing booleans
                // as false.
                if (savedUserInfoSize == SAVED_SUCCESS_FLAG) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setId(savedInstanceState.getString("UserInfoBean_id"));
                    userInfoBean.setUserName(savedInstanceState.getString("UserInfoBean_userName"));
                    userInfoBean.setWechat(savedInstanceState.getString("UserInfoBean_wechat"));
                    userInfoBean.setHeadImg(savedInstanceState.getString("UserInfoBean_headImg"));
                    userInfoBean.setGender(savedInstanceState.getString("UserInfoBean_gender"));
                    userInfoBean.setBirthday(savedInstanceState.getString("UserInfoBean_birthday"));
                    userInfoBean.setToken(savedInstanceState.getString("UserInfoBean_token"));
                    userInfoBean.setThirdPartyId(savedInstanceState.getString("UserInfoBean_thirdPartyId"));
                    userInfoBean.setIsNew(savedInstanceState.getBoolean("UserInfoBean_isNew"));
                    userInfoBean.setMobile(savedInstanceState.getString("UserInfoBean_mobile"));
                    userInfoBean.setInviteCode(savedInstanceState.getString("UserInfoBean_inviteCode"));
                    userInfoBean.setInvited(savedInstanceState.getBoolean("UserInfoBean_is_invited"));
                    savedActiveState = savedInstanceState.getString("UserInfoBean_is_active");
                    // Replaces the bean held by LoginHelp with the rebuilt one.
                    LoginHelp.getInstance().setUserInfoBean(userInfoBean);
                    savedUserInfoSize = 0;
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed; fields set before it keep their values and
                // the fragment carries on, with initRecyclerViews falling back to "0" if
                // savedActiveState is still unset.
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * 当 Fragment 销毁后调用此回调方法
     */
    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy, using the key bound in onFragmentFirstVisible.
        ARouteHelper.unBind(MineViewModel.class.getName());
        super.onDestroy();
    }

    /**
     * 保存用户登录数据
     *
     * @param outState 出入的持有 Bundle类
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when there is no UserInfoBean, and the restore then finds no marker.
        if (LoginHelp.getInstance() != null) {
            UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                // The marker is stored alongside the fields so that onCreate can tell a full save
                // from an absent one.
                outState.putInt("LoginHelp_getUserInfoBean_size", SAVED_SUCCESS_FLAG);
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
                // The active value is saved only when the binding exists and holds a non-empty
                // value. Otherwise its key is absent, getString returns null on restore, and the
                // default "0" applies.
                if (dataBinding != null && !TextUtils.isEmpty(dataBinding.getActive())) {
                    outState.putString("UserInfoBean_is_active", dataBinding.getActive());
                }
            }
        }
    }
}
