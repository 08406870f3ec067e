package com.zalsabex.mall.bean;

/**
 * exchangeSkin 的结果: status 0 ok, 2 or 17 failure codes; skin, game and id of the skin. reward is
 * set by the client (MallApi) before dispatch.
 */
public class ExchangeResultBean {

    public int status;
    public String skin;
    public String game;
    public int id;
    public String reward;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
