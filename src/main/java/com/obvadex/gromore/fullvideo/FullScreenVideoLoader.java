package com.obvadex.gromore.fullvideo;

import android.app.Activity;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.GroMoreConfigLoader;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

/**
 * 全屏视频入口: the position's GroMore code config decides the source. GroMore (adType 1) loads
 * through GroMoreFullVideoAd, which answers the listener (onVideoLoad / onVideoCached / onError)
 * and shows on show(). Full-screen video has no other source: any other config, a failed config
 * request, or a build without GroMore ("obtainGroMoreSdk" 0) answers onError.
 */
public class FullScreenVideoLoader {

    public static final int NO_SOURCE = 10001;

    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.FullSreenVideoListener listener;
    public GroMoreFullVideoAd fullVideoAd;

    public FullScreenVideoLoader(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.FullSreenVideoListener listener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.listener = listener;
    }

    public void load() {
        int groMore = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);
        if (groMore == 0) {
            noSource("GroMore SDK is not in this build");
            return;
        }
        GroMoreConfigLoader.loadConfig(activity, obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
            @Override
            public void success(GroMoreBean groMoreBean) {
                if (groMoreBean.getAdType() == 1) {
                    fullVideoAd = new GroMoreFullVideoAd(activity, obvaDexAd, groMoreBean, listener);
                    fullVideoAd.load(null);
                } else {
                    noSource("no full-screen video source for adType " + groMoreBean.getAdType());
                }
            }

            @Override
            public void fail(String message) {
                AdLogger.log(true, "全屏视频 GroMore 配置参数请求失败: " + message);
                noSource("GroMore config request failed");
            }
        });
    }

    /** Shows the loaded video; before a load has filled, the listener gets onError. */
    public void show() {
        if (fullVideoAd == null || fullVideoAd.loader == null || !fullVideoAd.loader.isAdReady()) {
            if (listener != null) {
                listener.onError(NO_SOURCE, "no full-screen video loaded");
            }
            return;
        }
        fullVideoAd.show();
    }

    private void noSource(String msg) {
        AdLogger.log(true, "全屏视频 " + msg);
        if (listener != null) {
            listener.onError(NO_SOURCE, msg);
        }
    }
}
