package com.obvadex.dialog.signin.bean;

/**
 * The answer of a sign-in or of its doubling (xtasks sign/in, sign/double): the coins it granted;
 * doubled marks a doubling's answer.
 */
public class SignInBean {

    public int award_score;
    public boolean doubled;

    public int getAward_score() {
        return award_score;
    }

    public void setDoubled(boolean doubled) {
        this.doubled = doubled;
    }
}
