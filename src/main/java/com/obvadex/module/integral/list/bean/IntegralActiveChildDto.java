package com.obvadex.module.integral.list.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * A deep task: its reward (active points), how many places are left (count), and where the user
 * is with it (taskStatus: 0 not taken, 1 in progress, 2 in review, 3 or 4 not passed, 5 to submit
 * again, otherwise passed).
 */
public class IntegralActiveChildDto extends BaseCustomViewModel {
    public int id;
    public int taskId;
    public int taskStatus;
    public int reward;
    public String name;
    public String icon;
    public int count;
}
