package com.obvadex.dialog;

import com.obvadex.common.contract.DrawedBean;

/**
 * The pages' ad set-up for GuessBaseAdDialog. There is no per-page ad configuration to read, so
 * every page shows an ad of the type asked for.
 */
public class GuessWordAdStartActivity {

    /** The ad set-up of page {@code page}: shown, of type {@code type}. */
    public static DrawedBean getTemPage(int page, int type) {
        return new DrawedBean(true, type);
    }
}
