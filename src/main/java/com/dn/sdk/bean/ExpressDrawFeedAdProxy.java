package com.dn.sdk.bean;

import android.view.View;

/**
 * One loaded draw (full-screen, vertical) feed ad: the rendered view to put into a page.
 */
public class ExpressDrawFeedAdProxy {

    public View view;

    public ExpressDrawFeedAdProxy(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
