package com.obvadex.lib.common.base;

/**
 * The presenter of a {@link BaseActivity}: started once the screen's views are made, detached when
 * the screen is destroyed.
 */
public interface IPresenter {

    void start();

    void detach();
}
