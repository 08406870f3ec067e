package com.obvadex.mine.viewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.bean.ScoreAddBean;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.ui.SettingActivity;
import com.zalsabex.welfare.bean.TasksListBean;

import app.common.mine.callback.TasksListCallback;
import app.core.mine.model.SignPresenter;
import app.core.mine.model.TaskModel;
import lib.base.utils.ToastUtils;

/**
 * View model of tab 我的 (MineFragment): the user, the coin balance (xtasks/score/query), the
 * active value (getUserActive), the daily and new-user task lists (xtasks/task/list) and today's
 * sign-in state (xtasks/sign/query), from TaskModel and SignPresenter. It is the layout's
 * listener: the entries of the page and each task's button come here.
 * <p>
 * A task is done by its action: 2 plays a reward video, 5 binds WeChat (the "/service/login"
 * service), 6 is done in the mall; any other is done at once. A done task is recorded
 * (xtasks/task/update) and then credited (xtasks/score/add), after which the balance and the
 * lists are loaded again.
 */
public class MineViewModel extends MvmBaseViewModel<TasksListCallback, TaskModel> implements IModelListener {

    public static final String GROUP_DAILY = "daily_task";
    public static final String GROUP_NEW_USER = "new_user_task";
    public static final int ACTION_VIDEO = 2;
    public static final int ACTION_BIND_WECHAT = 5;
    public static final int ACTION_EXCHANGE = 6;
    /** The reward video of the video task. */
    public static final String VIDEO_AD_ID = "92001";
    public static final String MAIN_ACTIVITY = "com.synevia.main.ui.MainActivity";
    public static final String EXCHANGE_RECORD_ACTIVITY = "com.zalsabex.cdk.ui.CDKExchangeRecordActivity";

    public SignPresenter signPresenter;
    public MineFragmentBinding dataBinding;
    public FragmentActivity activity;
    public Context mContext;
    /** The task being done: recorded, then credited. */
    public TasksListBean.TasksBean pendingTask;
    public boolean bindingWeChat;
    private final MutableLiveData<MineFragmentBinding> currentName = new MutableLiveData<>();

    @Override
    public void initModel(Context context) {
        mContext = context;
        model = new TaskModel();
        model.register(this);
        signPresenter = new SignPresenter();
        signPresenter.register(this);
    }

    /**
     * Binds the page: this view model as its listener and the signed-in user.
     */
    public void setDataBinding(MineFragmentBinding binding) {
        dataBinding = binding;
        binding.setListener(this);
        setUser(LoginHelp.getInstance().getUserInfoBean());
        currentName.setValue(binding);
    }

    /**
     * The page's views that the layout does not bind: the settings entry, and the new-user list,
     * hidden until it has tasks.
     */
    public void setDataBinDing(MineFragmentBinding binding, FragmentActivity activity) {
        this.activity = activity;
        binding.ivCenterSetting.setOnClickListener(v -> SettingActivity.start(activity));
        binding.rlNewUser.setVisibility(View.GONE);
    }

    public LiveData<MineFragmentBinding> getCurrentName() {
        return currentName;
    }

    /**
     * The task lists and today's sign-in state.
     */
    public void getNetData() {
        model.loadTasks(GROUP_DAILY);
        model.loadTasks(GROUP_NEW_USER);
        signPresenter.loadSign();
    }

    /**
     * The user and the active value.
     */
    public void getRefresh() {
        model.loadUserInfo();
        model.loadUserActive();
    }

    /**
     * The coin balance.
     */
    public void getQuery() {
        model.loadScore();
    }

    public void setUser(UserInfoBean user) {
        if (dataBinding == null) {
            return;
        }
        dataBinding.setUser(user);
        dataBinding.setUid(user == null ? null : mContext.getString(R.string.mine_uid_format, user.getId()));
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (data instanceof TasksListBean) {
            TasksListBean tasks = (TasksListBean) data;
            TasksListCallback page = getPageView();
            if (page == null || tasks.getTasks() == null) {
                return;
            }
            if (GROUP_NEW_USER.equals(tasks.getType())) {
                dataBinding.rlNewUser.setVisibility(tasks.getTasks().isEmpty() ? View.GONE : View.VISIBLE);
                page.setNewUserTasks(tasks.getTasks());
            } else {
                page.setDailyTasks(tasks.getTasks());
            }
        } else if (data instanceof QueryBean) {
            dataBinding.setQuery((QueryBean) data);
        } else if (data instanceof UserInfoBean) {
            UserInfoBean user = (UserInfoBean) data;
            setUser(user);
            if (bindingWeChat && !TextUtils.isEmpty(user.getWechat())) {
                bindingWeChat = false;
                ToastUtils.show(mContext, mContext.getString(R.string.mine_wechat_bound, user.getWechat()));
                completeTask(pendingTask);
            }
        } else if (data instanceof Integer) {
            dataBinding.setActive(String.valueOf(data));
        } else if (data instanceof SignBean) {
            SignBean sign = (SignBean) data;
            boolean signed = sign.getSign_title() != null && sign.getSign_title().getIs_sign() == 1;
            dataBinding.tvGlodTextMoney.setText(signed ? R.string.mine_signed_today : R.string.mine_sign_in);
            dataBinding.redPointView.setVisibility(signed ? View.GONE : View.VISIBLE);
        } else if ("更新任务".equals(data)) {
            // xtasks/task/update answered: credit the task.
            if (pendingTask != null) {
                this.model.addScore(pendingTask.getId(), 0);
            }
        } else if (data instanceof ScoreAddBean) {
            if (pendingTask != null && pendingTask.getId() == ((ScoreAddBean) data).getId()) {
                ToastUtils.show(mContext, mContext.getString(R.string.mine_task_add_score, pendingTask.getAward_num()));
                pendingTask = null;
            }
            getQuery();
            getNetData();
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onComplete() {
    }

    /**
     * A task's button: does the task by its action.
     */
    public void onTaskClick(TasksListBean.TasksBean task) {
        if (task == null || task.getStatus() == 1) {
            return;
        }
        switch (task.getAction()) {
            case ACTION_VIDEO:
                pendingTask = task;
                AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo(VIDEO_AD_ID), new AdVideoListener() {
                    @Override
                    public void onRewardVerify(boolean verified) {
                        if (verified) {
                            completeTask(task);
                        }
                    }
                });
                break;
            case ACTION_BIND_WECHAT:
                pendingTask = task;
                bindingWeChat = true;
                model.bindWeChat();
                break;
            case ACTION_EXCHANGE:
                onClickGoldText();
                break;
            default:
                completeTask(task);
                break;
        }
    }

    /**
     * Records the task as done (xtasks/task/update); its answer credits it.
     */
    public void completeTask(TasksListBean.TasksBean task) {
        if (task == null) {
            return;
        }
        pendingTask = task;
        model.updateTask(task.getId(), 0);
    }

    /**
     * 客服: copies the customer-service WeChat id of the app config.
     */
    public void onClickCustomerService() {
        String wechat = AppConfigHelp.getInstance().getAppconfigBean() == null ? ""
                : AppConfigHelp.getInstance().getAppconfigBean().getCustomerServicewechat();
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("customerService", wechat));
        ToastUtils.show(mContext, mContext.getString(R.string.mine_customer_service_copied, wechat));
    }

    /**
     * The balance: coins are spent in the mall.
     */
    public void onClickGoldText() {
        ARouteHelper.invoke(MAIN_ACTIVITY, "onHomeItemView");
    }

    /**
     * 邀请好友: inviting is shared from the welfare tab.
     */
    public void inviteFriends() {
        ARouteHelper.invoke(MAIN_ACTIVITY, "onWelfareItemView");
    }

    /**
     * 每日签到: the sign-in list dialog.
     */
    public void signIn() {
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", new Object[]{activity});
    }

    /**
     * 兑换记录: the CD-key exchange records.
     */
    public void exchangeRecord() {
        activity.startActivity(new Intent().setClassName(activity, EXCHANGE_RECORD_ACTIVITY));
    }

    /**
     * The head image or name: signs in when there is no user yet, otherwise opens the settings,
     * where the account is.
     */
    public void onClickInfoLogin(View view) {
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        if (user == null || !user.isLogin()) {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
            getRefresh();
            getQuery();
        } else {
            SettingActivity.start(view.getContext());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (signPresenter != null) {
            signPresenter.cancel();
        }
    }
}
