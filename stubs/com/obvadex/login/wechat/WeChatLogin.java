package com.obvadex.login.wechat;

import java.util.UUID;

import lib.common.utils.SpUtils;

/**
 * Stands in for WeChat login (the WeChat open SDK's SendAuth and the exchange of its code for the
 * account): the user always agrees at once, and the account is one stand-in WeChat user per
 * install (its openid kept in the app's preferences).
 */
public final class WeChatLogin {

    private static final String KEY_OPEN_ID = "wechat_stand_in_open_id";

    private WeChatLogin() {
    }

    /** A WeChat account as the login answers it. */
    public static final class Account {
        public final String openId;
        public final String nickname;

        Account(String openId, String nickname) {
            this.openId = openId;
            this.nickname = nickname;
        }
    }

    /**
     * Asks the user to authorize the app and answers their account.
     */
    public static Account authorize() {
        String openId = SpUtils.getString(KEY_OPEN_ID, "");
        if (openId.isEmpty()) {
            openId = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
            SpUtils.putString(KEY_OPEN_ID, openId);
        }
        return new Account(openId, "微信用户" + openId.substring(openId.length() - 4));
    }
}
