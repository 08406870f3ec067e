package com.zalsabex.mall.bean;

/**
 * The getUserBalance result for one reward flow; MallApi stamps reward on it before dispatch.
 * It does not extend UserQuotaBean, so listeners that test UserQuotaBean first still tell it apart.
 */
public class UserQuotaBean2 {

    /**
     * 本次奖励的金币数, set by the client
     */
    public int reward;
    /**
     * 金币余额
     */
    public int userScore;
}
