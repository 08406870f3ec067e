/*
 * Three balances parsed from one response, each a plain int that notifies nobody, so a view
 * showing them changes only when it reads them again. UserQuotaBean1 and UserQuotaBean2 repeat
 * userScore but are separate types.
 */
package com.zalsabex.mall.bean;

/**
 * 用户配额: getUserBalance 的结果。userActive 是活跃度, userScore 是金币余额, userDiamond 是钻石余额。
 */
public class UserQuotaBean {

    public int userActive;
    public int userScore;
    public int userDiamond;

    public int getUserActive() {
        return userActive;
    }

    public void setUserActive(int userActive) {
        this.userActive = userActive;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public int getUserDiamond() {
        return userDiamond;
    }

    public void setUserDiamond(int userDiamond) {
        this.userDiamond = userDiamond;
    }
}
