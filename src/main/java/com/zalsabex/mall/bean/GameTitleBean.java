/*
 * Wraps the list of games as parsed; getData returns that list itself, not a copy, and null when
 * none was set.
 */
package com.zalsabex.mall.bean;

import java.util.List;

/**
 * getGames 的结果: one tab per game.
 */
public class GameTitleBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 游戏 id, 游戏名称 and the tab icon url.
     */
    public static class DataBean {

        public int id;
        public String game;
        public String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * This name is what MallFragmentPagerAdapter returns as the page title for the game's tab.
         */
        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
