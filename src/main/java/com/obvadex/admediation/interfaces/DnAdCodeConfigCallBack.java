package com.obvadex.admediation.interfaces;

import com.obvadex.admediation.bean.GroMoreBean;

/** Answer of the GroMore code-config fetch (GroMoreConfigLoader). */
public interface DnAdCodeConfigCallBack {
    void success(GroMoreBean groMoreBean);

    void fail(String msg);
}
