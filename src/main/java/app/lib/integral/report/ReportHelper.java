/*
 * Posts a task's progress report as one JSON body to the report path under IntegralApi.BASE_URL,
 * fire and forget: a success is ignored and a failure is only logged with its status and package.
 */
package app.lib.integral.report;

import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.integral.api.IntegralApi;
import lib.common.utils.LogUtils;

/**
 * Tells the server how far the user got with a try-an-app task: status 4 when its app is
 * installed, 5 when it is opened.
 */
public class ReportHelper {

    /**
     * All thirteen values go into the body under keys spelled like the parameters; JSONObject.put
     * with a null value removes the key, so null strings are left out rather than sent as null.
     */
    public static void report(String pkg, String name, String downloadUrl, String deepLink, String icon, int status,
            String type, String taskText, String desc, String taskType, String adType, String adId, int source) {
        JSONObject body = new JSONObject();
        try {
            body.put("pkg", pkg);
            body.put("name", name);
            body.put("downloadUrl", downloadUrl);
            body.put("deepLink", deepLink);
            body.put("icon", icon);
            body.put("status", status);
            body.put("type", type);
            body.put("taskText", taskText);
            body.put("desc", desc);
            body.put("taskType", taskType);
            body.put("adType", adType);
            body.put("adId", adId);
            body.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(IntegralApi.BASE_URL + "report");
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(body.toString());
        // The request's Disposable is not kept, so nothing here can cancel it.
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(ApiException e) {
                // status and pkg are effectively final parameters captured by the callback, which
                // puts into the log which report failed.
                LogUtils.d("integralLog", "report " + status + " of " + pkg + " failed: " + e.getMessage());
            }
        });
    }
}
