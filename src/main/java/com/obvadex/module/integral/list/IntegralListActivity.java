/*
 * Shows a task list screen: a RecyclerView whose adapter comes from an IntegralListController,
 * plus an IntegralListViewModel whose task-list results are observed here. initView wires the
 * controller, view model and adapter together. onCreate then starts the score request and the
 * task-list load, and onResume repeats the score request each time the screen returns. loadFinish
 * picks a follow-up by the type of object it is given: refresh and show a reward dialog, start the
 * video countdown, or open a task detail page. The countdown is an RxJava interval that sends the
 * remaining seconds to the controller and allows video again through setCouldShowVideo(true) when
 * it reaches zero.
 */
package com.obvadex.module.integral.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.adhelperpool.AdMidController;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.bean.IntegralReward;
import com.obvadex.module.integral.list.bean.OperateDto;
import com.obvadex.module.integral.list.controller.IntegralListController;
import com.obvadex.module.integral.list.databinding.IntegralFragmentLayoutBinding;
import com.obvadex.module.integral.list.dialog.GetActiveDialog;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;

import app.core.integral.api.IntegralApi;
import com.gyf.immersionbar.ImmersionBar;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 积分任务列表界面
 */
@Route(path = "/Integral/integralpager")
public class IntegralListActivity extends MvvmBaseLiveDataActivity<IntegralFragmentLayoutBinding, IntegralListViewModel>
        implements IntegralListViewModel.IntegralListCallback {

    /**
     * Owns the list adapter and receives score data, task-list data and countdown values; created
     * in initView.
     */
    public IntegralListController mController;

    /**
     * The running countdown subscription, kept so that a new startTimer call or the final tick can
     * dispose it.
     */
    public Disposable disposable;
    /**
     * Ticks counted by the countdown; it is set back to 0 only when it reaches the countdown
     * length.
     */
    public long tempTime;
    /**
     * Set when loadFinish receives a String. The next successful score load that finds unfinished
     * video tasks starts the countdown and clears it; otherwise it stays set for later loads.
     */
    public boolean startTime;

    @Override
    public int getLayoutId() {
        return R.layout.integral_fragment_layout;
    }

    @Override
    public void initView() {
        // The adapter comes from the controller, so the controller is built and given this
        // activity as its callback before the adapter is attached.
        mController = new IntegralListController();
        mController.setActivity(this);
        mController.setCallBack(this);
        viewDataBinding.rv.setAdapter(mController.getAdapter());
        viewDataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The view model and controller are given references to each other, and the view model
        // gets this activity as its callback.
        if (viewModel != null) {
            viewModel.initViewModel(this);
            viewModel.setCallBack(this);
            viewModel.setController(mController);
            mController.setViewModel(viewModel);
            ARouteHelper.bind(viewModel);
        }
        initListener();
    }

    private void initListener() {
        // Both the back arrow and the empty-state text close the screen.
        viewDataBinding.ivBack.setOnClickListener(view -> finish());
        viewDataBinding.tvNull.setOnClickListener(view -> finish());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sets status bar colour and dark text after the base onPostCreate; none of these settings
        // apply until init() is called.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor("#6236FF");
        statusBar.navigationBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has run in super.onCreate (the base calls it once the binding is made), so
        // mController exists before the first load writes to it.
        // onResume also calls loadInteralActiveTask, so the first launch issues two requests.
        loadInteralActiveTask();
        loadTaskList();
    }


    public void loadFailed() {
        // Shows the empty-state layout, posted through runOnUiThread so the call can come from any
        // thread.
        runOnUiThread(() -> viewDataBinding.llNull.setVisibility(View.VISIBLE));
    }


    @Override
    public void loadFinish(Object obj) {
        // Chooses a follow-up by runtime type; null and any other type are ignored.
        if (obj == null) {
            return;
        }
        if (obj instanceof IntegralReward) {
            loadInteralActiveTask();
            GetActiveDialog.show((IntegralReward) obj, this);
        } else if (obj instanceof String) {
            // The flag is set before reloading so that the load's onSuccess can start the video
            // countdown.
            startTime = true;
            loadInteralActiveTask();
        } else if (obj instanceof OperateDto) {
            // Opens the detail page with the task's id passed as the int extra "taskId".
            ARouter.getInstance().build(
                    "/IntegralDetail/integraldetailpager")
                    .withInt("taskId", ((OperateDto) obj).taskId).navigation();
        }
    }

    /**
     * 加载任务列表
     */
    private void loadTaskList() {
        // The observer is bound to this activity's lifecycle. Each task-list value goes to the
        // controller, and getTaskList is called once the observer is registered.
        viewModel.getMutaLiveData().observe(this, dto -> {
            mController.setIntegralActiveDto(dto);
        });
        viewModel.getTaskList();
    }

    /**
     * 加载积分任务
     */
    public void loadInteralActiveTask() {
        IntegralApi.request("score", new SimpleCallBack<IntegralDto>() {
            @Override
            public void onSuccess(IntegralDto data) {
                // The controller gets the data even when it is null. Example: finishCount 2 and
                // total 5 with startTime true starts a countdown of videoTask.countdown seconds
                // and blocks video until it ends.
                mController.setData(data);
                if (data != null && data.videoTask != null && (data.videoTask.finishCount < data.videoTask.total) && startTime) {
                    startTimer(data.videoTask.countdown);
                    viewModel.setCouldShowVideo(false);
                    startTime = false;
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the controller is given null, the same as a null success.
                mController.setData(null);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        loadInteralActiveTask();
    }


    /**
     * 激励视频倒计时
     */
    public void startTimer(long b) {
        // Only one countdown runs at a time, so a previous live subscription is disposed first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // interval emits first after one second and then every second; observeOn moves the ticks
        // to the main thread so the controller can update views.
        Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Example with b = 30: ticks show 29, 28 and so on; on the 30th tick 0 is
                        // shown, tempTime goes back to 0, video is allowed again and the
                        // subscription is disposed.
                        tempTime++;
                        // 设置显示时间
                        mController.setTime(b - tempTime);
                        if (tempTime >= b) {
                            tempTime = 0;
                            viewModel.setCouldShowVideo(true);
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadVideoAd() {
        // Loads a reward video through AdMidController; its callback then calls
        // AdStartActivity.onRequestVideo with this activity.
        AdMidController.getInstance().loadRewardVideo(this, () ->
                AdStartActivity.onRequestVideo(this, 33, 0, 0, ""));
    }

    @Override
    public void showGetRewardDialog(boolean isUp) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches ARouteHelper.bind in initView, which runs only when viewModel is not null.
        ARouteHelper.unBind(viewModel);
        ImmersionBar.destroy(this, null);
    }
}
