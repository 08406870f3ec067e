package com.obvadex.lucklottery.bean;

/**
 * The lucky-lottery module's data: its tasks ({@link TasksBean}), which
 * {@code j.j.lottery.TasksCallback} hands on.
 */
public class LuckOowBean {

    /** One lottery task. */
    public static class TasksBean {
    }
}
