package com.obvadex.sdk.plugin.news.beans;

/**
 * The user's balance as the news plugin shows it: money in yuan (the coins at the server's rate) and the coins.
 */
public class BalanceBean {

    public String money;
    public int score;
}
