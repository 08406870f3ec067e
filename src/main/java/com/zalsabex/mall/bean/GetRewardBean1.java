package com.zalsabex.mall.bean;

/**
 * receive 的结果: the coins received. It does not extend GetRewardBean, so listeners tell the two
 * apart by type.
 */
public class GetRewardBean1 {

    public int reward;

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
