/*
 * Turns the latest task data into list rows for a RecyclerView. setData, setTime and
 * setIntegralActiveDto store their input and request a rebuild. buildModels then lays out a title
 * row, then the task rows, or the reward video row when no task row is added, then one row per
 * active task, and finally an extra row when the xianWan part asks for it. noTitle picks the full
 * or compact variant of the title and video rows, and the view model is handed to every row so
 * that row clicks reach it. setNoTitle, setTagIndex, setViewModel and setCallBack store values
 * without rebuilding, so they take effect on the next build.
 */
package com.obvadex.module.integral.list.controller;

import android.app.Activity;

import app.lib.integral.utils.AppUtils;
import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.bean.IntegralActiveDto;
import com.obvadex.module.integral.list.epoxy.ActiveTaskModel;
import com.obvadex.module.integral.list.epoxy.CompactTitleModel;
import com.obvadex.module.integral.list.epoxy.CompactVideoTaskModel;
import com.obvadex.module.integral.list.epoxy.TaskItemModel;
import com.obvadex.module.integral.list.epoxy.TitleModel;
import com.obvadex.module.integral.list.epoxy.VideoTaskModel;
import com.obvadex.module.integral.list.epoxy.XianWanModel;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.infinities.reward.kt.ui.epoxy.BaseNormalEpoxyController;

import java.util.List;

public class IntegralListController extends BaseNormalEpoxyController {

    /**
     * Source of the task rows; null or empty means only the title and video rows are built from
     * the task data.
     */
    List<IntegralDto.DataBean> dataBeanList;
    IntegralListViewModel mViewModel;
    IntegralListViewModel.IntegralListCallback mCallBack;
    IntegralDto.VideoTask videoTask;
    IntegralDto.XWTask xwSDK;
    /**
     * Seconds left on the countdown, shown by the video row and updated through setTime.
     */
    long time;
    Activity activity;
    /**
     * When true, the compact title and video rows are used.
     */
    boolean noTitle;
    /**
     * Passed unchanged to each task row.
     */
    int tagIndex;
    /**
     * Source of the active task rows; null leaves that section out.
     */
    private IntegralActiveDto integralActiveDto;

    @Override
    public void buildModels() {
        // With no tasks the video row always appears; with tasks it appears only when every task
        // is skipped below.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            // 头部标题
            if (!noTitle) {
                TitleModel titleModel = new TitleModel();
                titleModel.id("welFareTitleID");
                titleModel.vm(mViewModel);
                titleModel.addTo(this);
            } else {
                CompactTitleModel titleModel = new CompactTitleModel();
                // In this branch the compact title uses a different id than it does in the
                // non-empty branch.
                titleModel.id("welFareTitleID2");
                titleModel.vm(mViewModel);
                titleModel.addTo(this);
            }

            if (!noTitle) {
                // 激励视频
                VideoTaskModel videoModel = new VideoTaskModel();
                videoModel.id("integral_list_video_id");
                videoModel.vm(mViewModel);
                videoModel.videoTask(videoTask);
                videoModel.time(time);
                videoModel.addTo(this);
            } else {
                CompactVideoTaskModel videoModel = new CompactVideoTaskModel();
                videoModel.id("integral_list_video_id");
                videoModel.vm(mViewModel);
                videoModel.videoTask(videoTask);
                videoModel.time(time);
                videoModel.addTo(this);
            }

        } else {
            // 设置头部标题
            if (!noTitle) {
                TitleModel titleModel = new TitleModel();
                titleModel.id("welFareTitleID");
                titleModel.vm(mViewModel);
                titleModel.addTo(this);
            } else {
                CompactTitleModel titleModel = new CompactTitleModel();
                titleModel.id("welFareTitleID");
                titleModel.vm(mViewModel);
                titleModel.addTo(this);
            }

            // Counts the rows actually added, because default tasks are skipped when
            // AppUtils.isAppInstalled returns true for their pkg. For example, two default tasks
            // that are both installed leave 0, and the video row is shown instead.
            int addedTasks = 0;
            for (int i = 0; i < dataBeanList.size(); i++) {
                IntegralDto.DataBean dataBean = dataBeanList.get(i);
                // Default tasks become rows only while isAppInstalled is false for their pkg;
                // non-default tasks are always added.
                if (dataBean.isDefault) {
                    if (!AppUtils.isAppInstalled(dataBean.pkg)) {
                        addedTasks++;
                        TaskItemModel taskModel = new TaskItemModel();
                        // The row id joins the task id and the position as text (e.g. 7 at 0 gives
                        // "7_1_0"), so ids differ and the same task keeps its id across rebuilds while
                        // the order is unchanged.
                        taskModel.id(dataBean.id + "_1_" + i);
                        taskModel.vm(mViewModel);
                        taskModel.databean(dataBean);
                        taskModel.tagIndex(tagIndex);
                        taskModel.progress(dataBean.downProgress);
                        taskModel.isVisiable(dataBean.isVisiable);
                        taskModel.addTo(this);
                    }
                } else {
                    addedTasks++;
                    TaskItemModel taskModel = new TaskItemModel();
                    taskModel.id(dataBean.id + "_1_" + i);
                    taskModel.vm(mViewModel);
                    taskModel.tagIndex(tagIndex);
                    taskModel.databean(dataBean);
                    taskModel.progress(dataBean.downProgress);
                    taskModel.isVisiable(dataBean.isVisiable);
                    taskModel.addTo(this);
                }
            }

            if (addedTasks == 0) {
                if (!noTitle) {
                    // 激励视频
                    VideoTaskModel videoModel = new VideoTaskModel();
                    // Uses the same id as the video row in the empty branch, so the row keeps its
                    // identity when the list moves between these cases.
                    videoModel.id("integral_list_video_id");
                    videoModel.vm(mViewModel);
                    videoModel.videoTask(videoTask);
                    videoModel.time(time);
                    videoModel.addTo(this);
                } else {
                    CompactVideoTaskModel videoModel = new CompactVideoTaskModel();
                    videoModel.id("integral_list_video_id");
                    videoModel.vm(mViewModel);
                    videoModel.videoTask(videoTask);
                    videoModel.time(time);
                    videoModel.addTo(this);
                }
            }
        }

        // Active rows follow the task and video rows. Their ids have the form id_2_position (e.g.
        // 4 at index 1 gives "4_2_1"), and the middle 2 keeps them apart from task row ids.
        if (integralActiveDto != null && integralActiveDto.list != null) {
            List<IntegralActiveChildDto> list = integralActiveDto.list;
            for (int i = 0; i < list.size(); i++) {
                IntegralActiveChildDto dto = list.get(i);
                ActiveTaskModel activeModel = new ActiveTaskModel();
                activeModel.id(dto.id + "_2_" + i);
                activeModel.databean(dto);
                activeModel.vm(mViewModel);
                activeModel.addTo(this);
            }

        }

        // 闲玩
        if (xwSDK != null && xwSDK.isShow) {
            XianWanModel xianwan = new XianWanModel();
            xianwan.id("xianwan_view_item");
            xianwan.vm(mViewModel);
            xianwan.addTo(this);
        }
    }

    /**
     * A null dto clears the list, video and xianWan parts, which leaves only the title and video
     * rows. Otherwise those three parts are taken from the dto. In both cases a rebuild is
     * requested.
     */
    public void setData(IntegralDto dataBeans) {
        if (dataBeans == null) {
            this.dataBeanList = null;
            this.videoTask = null;
            this.xwSDK = null;
        } else {
            this.dataBeanList = dataBeans.list;
            this.videoTask = dataBeans.videoTask;
            this.xwSDK = dataBeans.xianWan;
        }
        requestModelBuild();
    }

    public void setViewModel(IntegralListViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setCallBack(IntegralListViewModel.IntegralListCallback mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setNoTitle(boolean noTitle) {
        this.noTitle = noTitle;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    /**
     * Called on each countdown tick, so the models are rebuilt once a second and the video row
     * shows the new time.
     */
    public void setTime(long time) {
        this.time = time;
        requestModelBuild();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A rebuild is requested so the active rows reflect the new data.
     */
    public void setIntegralActiveDto(IntegralActiveDto integralActiveDto) {
        this.integralActiveDto = integralActiveDto;
        requestModelBuild();
    }
}
