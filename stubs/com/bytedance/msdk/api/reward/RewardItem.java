package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the GroMore mediation SDK's reward of a reward video (com.bytedance.msdk, not
 * served): whether the reward was granted, as the tree reads it. Nothing is paid.
 */
public interface RewardItem {
    boolean rewardVerify();
}
