/*
 * Requests feed ads from the ad server and delivers them to a feed listener. load checks the
 * platform level and the network, posts the built parameters to the global base URL, parses the
 * reply and wraps each usable bean in a FeedAdItem. Every failure path ends in onAdError with a
 * code and a message instead of throwing.
 */
package com.obvadex.zkad.mix.feed;

import android.content.Context;
import android.os.Build;

import com.obvadex.zkad.bean.ZKAdBean;
import com.obvadex.zkad.bean.ZkAdInfo;
import com.obvadex.zkad.bean.ZkAdRequest;
import com.obvadex.zkad.bean.ZkNativeFeedAd;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.listener.ZkFeedListener;
import com.obvadex.zkad.listener.ZkHPostListener;
import com.obvadex.zkad.mix.adutil.DeviceUtils;
import com.obvadex.zkad.mix.adutil.TrackUtils;
import com.obvadex.zkad.mix.adutil.ZkAdInfoParser;
import com.obvadex.zkad.mix.adutil.ZkStringUtils;
import com.obvadex.zkad.mix.util.SpUtils;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedAdLoader {

    public Context context;
    public ZkAdRequest request;
    public ZkFeedListener listener;

    public FeedAdLoader(Context context, ZkAdRequest request, ZkFeedListener listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    public void load() {

        // Below API 16 no request is made and error 10001 is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            String params = TrackUtils.buildParams(context, request, 0, 0,
                    2, 1);
            // Logging the readable form is guarded, so a failure there cannot stop the request.
            try {
                ZkLogUtils.d(true, "信息流请求参数：" + ZkStringUtils.toReadable(params));
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (DeviceUtils.isNetworkConnected(context)) {
                // Server or transport errors are passed on with the code and message the post
                // listener gives, in the feed listener's argument order.
                TrackUtils.post(ZkGlobal.getInstance().baseUrl, params, new ZkHPostListener() {
                    @Override
                    public void onError(String msg, int code) {
                        listener.onAdError(code, msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        ZkAdInfo zkAdInfo = ZkAdInfoParser.parse(data);
                        // A null parse result or an empty data list is reported as error 10002.
                        if (zkAdInfo != null && zkAdInfo.getData().size() > 0) {
                            ZkLogUtils.d(true, SpUtils.newLogBuilder("直客信息流自渲返回广告数量：").append(zkAdInfo.getData().size()).toString());

                            List<ZkNativeFeedAd> list = new ArrayList<>();
                            for (int i = 0; i < zkAdInfo.getData().size(); i++) {
                                ZKAdBean bean = zkAdInfo.getData().get(i);
                                // Template 14 beans are skipped, so if every bean is one of them,
                                // onNativeLoad receives an empty list rather than an error.
                                if (bean.getDirect_template_id() == 14) {
                                    ZkLogUtils.d(true, "直客信息流自渲染暂不支持视频");
                                    continue;
                                }
                                list.add(new FeedAdItem(context, bean));
                            }
                            listener.onNativeLoad(list);
                        } else {
                            listener.onAdError(10002
                                    , "SDK 服务器返回数据为空");
                        }
                    }
                });
            } else {
                // With no connection, nothing is posted and error 10006 is reported.
                listener.onAdError(10006,
                        "网络连接失败！");
            }

        } else {
            String error = "SDK最低支持android 16,请升级App SDK编译版本";
            ZkLogUtils.e(error);
            listener.onAdError(10001, error);
        }
    }
}
