/*
 * Holds the in-memory state shared while ads load: the current video ad and its listener, the top
 * activity, a queue of pending items and a map of extras. Callers use one process-wide instance
 * from getInstance and read or write its fields directly. The video ad, the listener and the
 * activity each sit under a single fixed key, so storing a new one replaces the old. The take
 * methods hand a value over by removing it.
 */
package app.ad.state;

import android.app.Activity;
import android.util.SparseArray;

import com.dn.sdk.listener.AdVideoListener;

import app.ad.loader.video.VideoAdWrapper;
import app.ad.pending.PendingItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 广告加载过程中的数据存仓库
 */
public class AdStateStore {
    public Map<String, VideoAdWrapper> videoNatives = new HashMap<>(1);
    public Map<String, AdVideoListener> videoListeners = new HashMap<>(1);
    public SparseArray<Activity> activities = new SparseArray<>();
    public LinkedList<PendingItem> pendingItems = new LinkedList<>();
    public Map<String, Object> extras = new HashMap<>();

    public static AdStateStore instance;

    /**
     * Checks for null once without the lock and again inside it, so concurrent first calls create
     * only one store.
     */
    public static AdStateStore getInstance() {
        if (instance == null) {
            synchronized (AdStateStore.class) {
                if (instance == null) {
                    instance = new AdStateStore();
                }
            }
        }
        return instance;
    }

    /**
     * Appends to the tail of the queue in list order; a null list is ignored.
     */
    public void addPendingItems(List<PendingItem> items) {
        if (items != null) {
            for (PendingItem pendingItem : items) {
                pendingItems.addLast(pendingItem);
            }
        }
    }

    public void clearExtras() {
        if (extras != null) {
            extras.clear();
        }
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * Returns null when nothing was put since the last take.
     */
    public AdVideoListener takeVideoListener() {
        return videoListeners.remove("com.dn.sdk.listener.AdVideoListener");
    }

    public Activity getTopActivity() {
        return activities.get(0, null);
    }

    public VideoAdWrapper takeVideoNative() {
        return videoNatives.remove("com.dn.sdk.lib.ad.VideoNative");
    }

    public boolean hasVideoNative() {
        return videoNatives.containsKey("com.dn.sdk.lib.ad.VideoNative");
    }

    public void putVideoListener(AdVideoListener listener) {
        videoListeners.put("com.dn.sdk.listener.AdVideoListener", listener);
    }

    public void setTopActivity(Activity activity) {
        activities.put(0, activity);
    }

    public void putVideoNative(VideoAdWrapper videoAd) {
        videoNatives.put("com.dn.sdk.lib.ad.VideoNative", videoAd);
    }

    /**
     * Removing the ad this way makes hasVideoNative false until the next putVideoNative.
     */
    public void clearVideoNative() {
        takeVideoNative();
    }

    public void setExtras(Map<String, Object> extras) {
        if (extras == null) {
            return;
        }
        // The old map is emptied before the field moves to the new one, so a map obtained earlier
        // from getExtras is left empty.
        this.extras.clear();
        this.extras = extras;
    }
}
