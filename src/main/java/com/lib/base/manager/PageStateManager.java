package com.lib.base.manager;

/**
 * The state of the main screen: 2 once its pager and tabs are ready, -1 once it is left.
 */
public class PageStateManager {

    private static final PageStateManager INSTANCE = new PageStateManager();

    private int state;

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }
}
