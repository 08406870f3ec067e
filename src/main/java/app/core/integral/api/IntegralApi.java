package app.core.integral.api;

import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.lib.integral.task.PlayTimeTracker;

/**
 * The integral wall's list: first the play time of every app being tried goes to the server (which
 * makes a task's reward claimable once it was played long enough), then one kind of tasks is
 * loaded ("active" points or "score" coins).
 */
public class IntegralApi {

    public static final String BASE_URL = "https://integral.example/v10mogul/integralwall/";

    public static void request(String type, SimpleCallBack<IntegralDto> callBack) {
        List<Map.Entry<Integer, Integer>> played = new ArrayList<>(PlayTimeTracker.getInstance().getPlayTimes().entrySet());
        reportPlayTimes(played.iterator(), () -> EasyHttp.get(BASE_URL + "list")
                .cacheMode(CacheMode.NO_CACHE)
                .params("type", type)
                .execute(callBack));
    }

    /** Reports each play time in turn, then runs next; a task the server accepts is no longer tracked. */
    private static void reportPlayTimes(Iterator<Map.Entry<Integer, Integer>> played, Runnable next) {
        if (!played.hasNext()) {
            next.run();
            return;
        }
        Map.Entry<Integer, Integer> entry = played.next();
        JSONObject body = new JSONObject();
        try {
            body.put("id", entry.getKey());
            body.put("seconds", entry.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(BASE_URL + "play");
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(body.toString());
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                PlayTimeTracker.getInstance().stopTrack(entry.getKey());
                reportPlayTimes(played, next);
            }

            @Override
            public void onError(ApiException e) {
                reportPlayTimes(played, next);
            }
        });
    }
}
