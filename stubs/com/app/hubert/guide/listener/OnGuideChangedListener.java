package com.app.hubert.guide.listener;

import lib.guide.ui.core.builder.GuideController;

/**
 * Stand-in for NewbieGuide's (com.github.huburt-Hu:NewbieGuide, not served) guide listener, with
 * the method names the app calls: a when a guide is shown, b when it is removed.
 */
public interface OnGuideChangedListener {

    /** The guide is shown. */
    void a(GuideController controller);

    /** The guide is removed. */
    void b(GuideController controller);
}
