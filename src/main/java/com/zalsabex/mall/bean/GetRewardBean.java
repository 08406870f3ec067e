package com.zalsabex.mall.bean;

/**
 * getReward 的结果: whether a video may still be watched today, the reward and the skin id.
 */
public class GetRewardBean {

    public boolean isSeeVideo;
    public int reward;
    public int id;

    public boolean isIsSeeVideo() {
        return isSeeVideo;
    }

    public void setIsSeeVideo(boolean isSeeVideo) {
        this.isSeeVideo = isSeeVideo;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
