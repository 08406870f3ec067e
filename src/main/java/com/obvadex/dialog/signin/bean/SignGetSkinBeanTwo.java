package com.obvadex.dialog.signin.bean;

import java.util.List;

/**
 * The answer of a sign-in (v4/signIn): the day's reward (its name, its type — "皮肤", "礼包",
 * "CDKey" or coins — and the coins granted) and, for a gift pack, what the pack holds.
 */
public class SignGetSkinBeanTwo {

    public int award_score;
    public String name;
    public String type;
    public List<InfoBean> info;

    public int getAward_score() {
        return award_score;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One item of a gift pack.
     */
    public static class InfoBean {
        public String title;
        public String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
