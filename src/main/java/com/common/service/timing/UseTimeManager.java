package com.common.service.timing;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Counts how long the app is used, against the use time an action asks for: once started it ticks
 * every second on the main thread, tells its callback the time still to go ("mm:ss") and, when
 * none is left, that the use time is complete.
 */
public class UseTimeManager {

    public interface UseTimeCallback {
        /** The use time is reached. */
        void onComplete();

        /** The time still to go changed, as "mm:ss". */
        void onTimeChanged(String time);
    }

    private static final UseTimeManager INSTANCE = new UseTimeManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private UseTimeCallback callback;
    private int useTime;
    private int usedTime;
    private boolean running;

    public static UseTimeManager getInstance() {
        return INSTANCE;
    }

    /** The use time asked for, in seconds. */
    public void setUseTime(int seconds) {
        useTime = seconds;
    }

    public void setCallback(UseTimeCallback callback) {
        this.callback = callback;
    }

    /** Starts counting, unless already counting or done. */
    public void start() {
        if (running || isFinished()) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    /** Stops counting and starts the count over. */
    public void reset() {
        handler.removeCallbacks(tick);
        running = false;
        usedTime = 0;
    }

    /** Whether the use time asked for has been reached. */
    public boolean isFinished() {
        return useTime > 0 && usedTime >= useTime;
    }

    private void tick() {
        usedTime++;
        if (isFinished()) {
            running = false;
            if (callback != null) {
                callback.onTimeChanged(format(0));
                callback.onComplete();
            }
            return;
        }
        if (callback != null) {
            callback.onTimeChanged(format(useTime - usedTime));
        }
        handler.postDelayed(tick, 1000);
    }

    private static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
