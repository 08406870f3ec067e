package com.zalsabex.welfare.bean;

import java.util.List;

/**
 * Reply of the rule-copy config (ttlp-ruleCopy-prod): the activity rules and the invite rules, one
 * line (HTML allowed) per entry. RuleDialog shows one of the two lists.
 */
public class RuleBean {

    public List<String> activityrule;
    public List<String> inviterule;

    public List<String> getActivityrule() {
        return activityrule;
    }

    public void setActivityrule(List<String> activityrule) {
        this.activityrule = activityrule;
    }

    public List<String> getInviterule() {
        return inviterule;
    }

    public void setInviterule(List<String> inviterule) {
        this.inviterule = inviterule;
    }
}
