package app.lib.integral.task;

import android.os.SystemClock;

import com.obvadex.integral.bean.IntegralDto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times the apps being tried for integral-wall tasks: from when a task's app is opened until the
 * server accepts its play time.
 */
public class PlayTimeTracker {

    private static final PlayTimeTracker INSTANCE = new PlayTimeTracker();

    /** task id -> when its app was opened (elapsed realtime, ms) */
    private final Map<Integer, Long> starts = new LinkedHashMap<>();

    public static PlayTimeTracker getInstance() {
        return INSTANCE;
    }

    /** Starts (or starts over) timing the task's app. */
    public synchronized void startTrack(IntegralDto.DataBean dataBean) {
        starts.put(dataBean.id, SystemClock.elapsedRealtime());
    }

    public synchronized void stopTrack(int taskId) {
        starts.remove(taskId);
    }

    /** Seconds each timed task has been played so far, by task id. */
    public synchronized Map<Integer, Integer> getPlayTimes() {
        Map<Integer, Integer> times = new LinkedHashMap<>();
        long now = SystemClock.elapsedRealtime();
        starts.forEach((id, start) -> times.put(id, (int) ((now - start) / 1000)));
        return times;
    }
}
