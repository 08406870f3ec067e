/*
 * Shows the active-points task list in a RecyclerView built by IntegralListController, and reacts
 * to results the view model hands back through loadFinish. initView links the controller and view
 * model to each other, with this fragment as their callback. The first time the fragment becomes
 * visible it requests the active tasks, and every resume repeats that request and re-subscribes to
 * the task list LiveData. loadFinish branches on the result's runtime type: a reward reloads and
 * shows a dialog, a String marks a video as pending and reloads, an OperateDto opens a detail
 * page, and an IntegralDto feeds the controller and may start the countdown that gates the reward
 * video. videoPending, elapsed and disposable carry state between these calls and the countdown
 * ticks.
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
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.bean.IntegralReward;
import com.obvadex.module.integral.list.bean.OperateDto;
import com.obvadex.module.integral.list.controller.IntegralListController;
import com.obvadex.module.integral.list.databinding.IntegralFragmentLayout2Binding;
import com.obvadex.module.integral.list.dialog.GetActiveDialog;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 完成所有任务 活跃积分
 */
@Route(path = "/IntegralList/integrallist")
public class IntegralListFragment extends MvvmLazyLiveDataFragment<IntegralFragmentLayout2Binding,
        IntegralListViewModel> implements IntegralListViewModel.IntegralListCallback {
    /**
     * It is set only by a String result in loadFinish, and cleared only when an IntegralDto with
     * unfinished video tasks starts a countdown.
     */
    private boolean videoPending; // 视频待播放，当点击领取红包后，接口返回可以刷新的时候，改true，当获取到视频的数据时，把视频flow置false
    /**
     * Holds the last IntegralDto received; its videoTask decides whether a countdown starts.
     */
    private IntegralDto integralDto = null;
    /**
     * Holds the running countdown's subscription, so a new countdown can cancel the old one and
     * the last tick can stop itself.
     */
    private Disposable disposable;
    /**
     * Counts the seconds of the current countdown; it is reset to 0 only when a countdown reaches
     * its target.
     */
    private long elapsed;
    /**
     * Created in initView, so every method that touches the list assumes initView has already run.
     */
    IntegralListController controller;


    public IntegralListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_fragment_layout2;
    }

    /**
     * 懒加载
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Only the first visible moment requests here; onResume also requests on every resume.
        loadActiveTask();
    }

    public void initView() {
        controller = new IntegralListController();
        controller.setActivity(getActivity());
        controller.setCallBack(this);
        // noTitle true makes the controller use the compact title and video rows, and tag index 1
        // is passed on to every task row.
        controller.setNoTitle(true);
        controller.setTagIndex(1);
        dataBinding.rv.setAdapter(controller.getAdapter());
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view model and controller get references to each other here, and ARouteHelper.bind
        // is paired with unBind in onDestroy.
        if (viewModel != null) {
            viewModel.initViewModel(getActivity());
            viewModel.setCallBack(this);
            viewModel.setController(controller);
            controller.setViewModel(viewModel);
            ARouteHelper.bind(viewModel);
        }
        initListener();
    }

    public void loadActiveTask() {
        viewModel.loadInteralActiveTask("active");
    }

    void observeTaskList() {
        // This runs on every resume and after some results, so earlier observers are removed
        // first; otherwise each call would add one more observer and every change would reach the
        // controller several times.
        viewModel.getMutaLiveData().removeObservers(this);
        viewModel.getMutaLiveData().observe(this, integralActiveDtos -> {
            controller.setIntegralActiveDto(integralActiveDtos);
        });
        viewModel.getTaskList();
    }

    @Override
    public void loadFinish(Object object) {
        // Null results and types not listed below are ignored.
        if (object == null) {
            return;
        }
        // A reward refreshes both the active tasks and the task list before showing the reward
        // dialog.
        if (object instanceof IntegralReward) {
            loadActiveTask();
            observeTaskList();
            GetActiveDialog.show(((IntegralReward) object), getActivity());
            return;
        }
        // Any String result marks the video as pending; the countdown itself starts when the next
        // IntegralDto arrives.
        if (object instanceof String) {
            videoPending = true;
            loadActiveTask();
            observeTaskList();
            return;
        }

        // Opens the detail page, passing the chosen task's taskId as an int extra.
        if (object instanceof OperateDto) {
            ARouter.getInstance().build("/IntegralDetail/integraldetailpager")
                    .withInt("taskId",
                            ((OperateDto) object).taskId).navigation();
            return;
        }
        if (object instanceof IntegralDto) {
            integralDto = (IntegralDto) object;
            dataBinding.pb.setVisibility(View.GONE);
            controller.setData((IntegralDto) object);
            IntegralDto.VideoTask task = integralDto.videoTask;
            // A countdown starts only while videos remain, e.g. finishCount 2 of total 5. At 5 of
            // 5, videoPending stays set.
            if (task.finishCount < task.total) {
                // 判断是否可以显示激励视频，当有领取红包后超过倒计时时间才能显示
                if (videoPending == true) {
                    // The video is disabled until the countdown ends, and the flag is cleared so
                    // later refreshes don't start another countdown.
                    startCountdown(task.countdown);
                    viewModel.setCouldShowVideo(false);
                    videoPending = false;
                }
            }
            return;
        }
    }

    @Override
    public void showGetRewardDialog(boolean callingNumber) {
    }

    /**
     * Ticks once a second on the main thread and pushes the seconds left to the controller on each
     * tick. When elapsed reaches seconds, it resets elapsed, re-enables the video and cancels
     * itself. For example, seconds 3 shows 2, then 1, then 0, then stops.
     */
    private void startCountdown(final long seconds) {
        // Any earlier countdown is cancelled before a new one subscribes, so two timers don't
        // advance elapsed together.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.interval(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onNext(Long l) {
                elapsed++;
                controller.setTime(seconds - elapsed);
                if (elapsed >= seconds) {
                    elapsed = 0;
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

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The handle is stored at subscribe time, which lets onNext cancel the countdown
                // through it.
                disposable = d;
            }
        });
    }

    @Override
    public void loadVideoAd() {
        // Loads a reward video through the ad controller; the lambda it is given opens the ad
        // request screen with fixed arguments.
        AdMidController.getInstance().loadRewardVideo(getBaseActivity(),
                () -> AdStartActivity.onRequestVideo(getBaseActivity(), 33, 0, 0, ""));
    }

    private void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initView.
        ARouteHelper.unBind(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both lists on every resume, including the first one.
        loadActiveTask();
        observeTaskList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
