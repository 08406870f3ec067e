package app.ad.cache;

import com.dn.sdk.bean.RequestInfo;

import java.util.LinkedList;

/**
 * Keeps the latest splash and reward-video requests (AdEventReporter adds them), newest last, at
 * most MAX of them. Memory only.
 */
public class AdCacheManager {

    public static final int MAX = 20;

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final LinkedList<RequestInfo> requests = new LinkedList<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(RequestInfo requestInfo) {
        requests.addLast(requestInfo);
        if (requests.size() > MAX) {
            requests.removeFirst();
        }
    }
}
