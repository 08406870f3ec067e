package com.obvadex.module.integral.list.bean;

/**
 * A claimed reward: how much, and the text that says where it went.
 */
public class IntegralReward {
    public int reward;
    public String rewardText;
}
