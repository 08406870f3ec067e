package com.dn.projectb.integraltjactivity.dto;

/**
 * The server's answer to a deep integral-wall task submission (v10mogul/integralwall/deep/submit):
 * the active points the task gives, which the deep task's screen shows.
 */
public class SubmitResult {
    public int active;
}
