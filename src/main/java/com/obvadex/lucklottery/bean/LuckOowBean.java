package com.obvadex.lucklottery.bean;

/**
 * The lucky-lottery module's data: its tasks ({@link TasksBean}), which
 * {@code com.obvadex.lucklottery.TasksCallback} hands on.
 */
public class LuckOowBean {

    /** One lottery task. */
    public static class TasksBean {
    }
}
