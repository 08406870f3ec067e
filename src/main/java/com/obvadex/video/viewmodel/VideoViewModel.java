/*
 * Forwards each screen request for task status updates, coin awards, video data, task lists and
 * Draw feed ads to the VideoModel held in mModel, and hands the caller the MutableLiveData that
 * the model returns. Each wrapper returns null instead when mModel is null, so callers must check
 * for null before observing.
 */
package com.obvadex.video.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.dn.sdk.bean.ExpressDrawFeedAdProxy;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.mine.bean.ScoreAddBean;
import com.zalsabex.welfare.bean.TasksListBean;
import com.obvadex.video.bean.VideoDataBean;

import app.core.video.model.VideoModel;

import java.util.List;

public class VideoViewModel extends BaseLiveDataViewModel<VideoModel>{
    /**
     * 提交任务完成结果
     */
    public MutableLiveData<String> onUpdateTask(int taskId, int taskStatus){
        // Guards against a missing model; with no model no request is made and null is returned.
        if (mModel != null){
           return mModel.updateTask(taskId,taskStatus);
        }
        return null;
    }
    /**
     * 提交金币
     */
    public MutableLiveData<ScoreAddBean> onScoreAdd(int type){
        if (mModel != null){
            return mModel.addScore(type);
        }
        return null;
    }
    /**
     * 获取视频数据
     */
    public MutableLiveData<VideoDataBean> getVideoData(String type, int token){
        if (mModel != null){
            return mModel.getVideoData(type,token);
        }
        return null;
    }
    /**
     * 获取任务列表数据
     */
    public MutableLiveData<TasksListBean> getTasksList(String type){
        if (mModel != null){
            return mModel.getTasksList(type);
        }
        return null;
    }
    /**
     * 获取Draw信息流广告
     */
    public MutableLiveData<List<ExpressDrawFeedAdProxy>> getDrawAd(Activity mActivity, int top){
        if (mModel != null){
            return mModel.getDrawAd(mActivity, top);
        }
        return null;
    }

    /**
     * Builds a new VideoModel with no arguments on every call.
     */
    @Override
    public VideoModel createModel()
    {
        return new VideoModel();
    }
}
