package com.synevia.main.adapter;

import androidx.fragment.app.FragmentManager;

import com.obvadex.app.library.magictablayout.adapter.MainPagerAdapter;

/**
 * The main screen's page adapter: the tab library's MainPagerAdapter, one page per tab fragment.
 */
public class MainPageAdapter extends MainPagerAdapter {

    public MainPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
