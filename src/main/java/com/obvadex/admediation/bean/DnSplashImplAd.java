package com.obvadex.admediation.bean;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.admediation.interfaces.DnSplashAdListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.splash.GroMoreSplashAd;
import com.obvadex.splash.SplashAdLoader;
import com.obvadex.splash.SplashAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 开屏并发加载: runs the server's splash sources batch by batch. Every source of a batch is
 * preloaded at once (each through its own com.obvadex.splash.SplashAdLoader); the first one that
 * loads is shown and the others of the batch are destroyed. When every source of a batch has failed
 * the next batch starts; after the last one the caller hears onNoAD. With a GroMoreBean instead of
 * batches it preloads the GroMore splash (adType 1, GroMoreSplashAd) or the ADSDK splash (adType 2,
 * SplashAdManager) and shows it once loaded.
 */
public class DnSplashImplAd {

    /** The ad_from codes SplashAdLoader.loadSplash has an adapter for; any other source counts as failed. */
    public static final List<Integer> SPLASH_SOURCES = Arrays.asList(0, 1, 3, 5, 7, 11, 12, 15, 16, 17, 18);

    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public Object listener;
    public String requestId;
    /** "1": listener is a SplashListener, else a SplashADListener. */
    public String listenerType;
    public List<List<NewAdInfo.DataBean>> batches;
    public int batchIndex;
    /** One dispatcher per source of the running batch, in the batch's order. */
    public List<SplashAdLoader> loaders = new ArrayList<>();
    public int failedCount;
    public boolean shown;
    public GroMoreSplashAd groMoreSplashAd;
    public SplashAdManager splashAdManager;

    public void loadSplash(Activity activity, List<List<NewAdInfo.DataBean>> batches, ObvaDexAD obvaDexAd, Object listener,
                           String requestId, int parallel, String listenerType, GroMoreBean groMoreBean) {
        this.activity = activity;
        this.batches = batches;
        this.obvaDexAd = obvaDexAd;
        this.listener = listener;
        this.requestId = requestId;
        this.listenerType = listenerType;
        AdLogger.log(true, "DnSplashImplAd loadSplash parallel:" + parallel + " listenerType:" + listenerType);
        if (groMoreBean != null) {
            loadGroMoreSplash(groMoreBean);
        } else if (batches == null || batches.isEmpty()) {
            notifyNoAd("SDK服务器返回的数据列表数据为空!");
        } else {
            batchIndex = 0;
            loadBatch();
        }
    }

    private void loadGroMoreSplash(GroMoreBean groMoreBean) {
        ObvaDexAdNative.SplashADListener splashListener = (ObvaDexAdNative.SplashADListener) listener;
        int adType = groMoreBean.getAdType();
        AdLogger.log(true, "DnSplashImplAd GroMore 开屏，adType：" + adType);
        if (adType == 1) {
            groMoreSplashAd = new GroMoreSplashAd(activity, obvaDexAd, groMoreBean, splashListener, new DnGroMoreLoadAdListener() {
                @Override
                public void loadSuccess() {
                    groMoreSplashAd.showSplash();
                }

                @Override
                public void loadFail(String msg) {
                    AdLogger.log(true, "DnSplashImplAd GroMore 开屏加载失败：" + msg);
                }
            });
            groMoreSplashAd.preload();
        } else if (adType == 2) {
            splashAdManager = new SplashAdManager(activity, obvaDexAd, groMoreBean, splashListener, new DnGroMoreLoadAdListener() {
                @Override
                public void loadSuccess() {
                    // Heard inside ADSDK's load-status callback, before ADSDK keeps the preloaded
                    // ad for showSplashAd: show once that callback has returned.
                    AdConfig.getInstance().mainHandler.post(() -> splashAdManager.showSplash());
                }

                @Override
                public void loadFail(String msg) {
                    AdLogger.log(true, "DnSplashImplAd Opt GroMore 开屏加载失败：" + msg);
                }
            });
            splashAdManager.loadSplash();
        } else {
            notifyNoAd("暂时没有获取到合适的广告，请稍后再试!");
        }
    }

    private void loadBatch() {
        final List<NewAdInfo.DataBean> batch = batches.get(batchIndex);
        final List<SplashAdLoader> batchLoaders = new ArrayList<>();
        loaders = batchLoaders;
        failedCount = 0;
        AdLogger.log(true, "DnSplashImplAd 第" + (batchIndex + 1) + "组并发开屏，广告源数：" + batch.size());
        for (int i = 0; i < batch.size(); i++) {
            batchLoaders.add(new SplashAdLoader());
        }
        for (int i = 0; i < batch.size(); i++) {
            final SplashAdLoader loader = batchLoaders.get(i);
            final DnSplashAdListener sourceListener = new DnSplashAdListener() {
                @Override
                public void loadSuccess(int adFrom) {
                    if (shown || loaders != batchLoaders) {
                        // A source of this batch already shows, or the batch was given up.
                        loader.destroySplash(adFrom);
                        return;
                    }
                    shown = true;
                    AdLogger.log(true, "DnSplashImplAd 展示开屏 ad_from：" + adFrom);
                    for (int j = 0; j < batchLoaders.size(); j++) {
                        SplashAdLoader other = batchLoaders.get(j);
                        if (other != loader) {
                            other.destroySplash(batch.get(j).getAd_from());
                        }
                    }
                    loader.showSplash(adFrom);
                }

                @Override
                public void loadFail(int adFrom, String msg) {
                    AdLogger.log(true, "DnSplashImplAd 广告源失败 ad_from：" + adFrom + " msg:" + msg);
                    if (shown || loaders != batchLoaders) {
                        return;
                    }
                    failedCount++;
                    if (failedCount >= batch.size()) {
                        batchIndex++;
                        if (batchIndex < batches.size()) {
                            loadBatch();
                        } else {
                            notifyNoAd(msg);
                        }
                    }
                }
            };
            int adFrom = batch.get(i).getAd_from();
            if (SPLASH_SOURCES.contains(adFrom)) {
                loader.loadSplash(activity, batch.get(i), obvaDexAd, listener, requestId, listenerType, sourceListener);
            } else {
                sourceListener.loadFail(adFrom, "不支持的开屏广告源 ad_from:" + adFrom);
            }
        }
    }

    private void notifyNoAd(String msg) {
        if (listener == null) {
            return;
        }
        if ("1".equals(listenerType)) {
            ((ObvaDexAdNative.SplashListener) listener).onNoAD(msg);
        } else {
            ((ObvaDexAdNative.SplashADListener) listener).onNoAD(msg);
        }
    }

}
