/*
 * Runs a once-a-second tick on the main looper and draws its count as a ring. Four pieces of state
 * decide whether the tick is scheduled: playing, running, active and task. run() posts the tick
 * only when none of them blocks and no tick is pending, and the tick reposts itself until a flag
 * drops. elapsed holds the seconds of the current round. When it reaches the round length it
 * resets and calls the hosting activity's presenter, found by walking the context chain.
 */
package com.obvadex.sdk.plugin.news.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import newsplugin.contracts.KsVideoPlayPresenter;

/**
 * The watch-progress ring of the short-video screen: while a video plays (startProgress until
 * stopProgress) and the task is known (setTask) it fills once a second towards the task's round_seconds and shows the rounds done;
 * a full ring is a watched round, told to the screen's presenter (KsVideoPlayPresenter.onRoundWatched),
 * and starts again. It stops for good once {@link #active} is false or the task is complete.
 */
public class ReadProgressView extends View {

    /**
     * Checked in run() and on every tick. Clearing it stops the timer at the next tick, and
     * nothing here sets it back.
     */
    public boolean active = true;
    private TaskBean task;
    private int elapsed;
    private boolean playing;
    /**
     * True while a tick is posted. It keeps run() from queuing a second tick, which would make the
     * ring advance twice a second.
     */
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick still queued after a flag changed ends here without reposting. Resetting
            // running lets a later run() post again.
            if (!running || !active) {
                running = false;
                return;
            }
            elapsed++;
            // Math.max guards a round length of zero or less. With round_seconds 30 the presenter
            // is told after the 30th tick; with 0 it is told every second.
            if (task != null && elapsed >= Math.max(1, task.round_seconds)) {
                elapsed = 0;
                // If no BaseActivity is found, or its presenter is of another type, the round is
                // still reset but nobody is told.
                IPresenter presenter = presenter();
                if (presenter instanceof KsVideoPlayPresenter) {
                    ((KsVideoPlayPresenter) presenter).onRoundWatched();
                }
            }
            invalidate();
            handler.postDelayed(this, 1000);
        }
    };

    public ReadProgressView(Context context) {
        this(context, null);
    }

    public ReadProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * density);
        ring.setColor(0x66FFFFFF);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(4 * density);
        arc.setColor(0xFFFFC107);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * density);
    }

    public void setTask(TaskBean task) {
        this.task = task;
        if (task == null || task.isComplete()) {
            running = false;
            handler.removeCallbacks(tick);
        } else {
            // run() does nothing until startProgress has set playing, so a task that arrives first
            // waits for the video. If a tick is already pending, it simply reads the new task.
            run();
        }
        invalidate();
    }

    public TaskBean getTask() {
        return task;
    }

    /** Seconds watched of the current round. */
    public int getElapsed() {
        return elapsed;
    }

    /** A video plays: the ring fills (once the task is known). */
    public void startProgress() {
        playing = true;
        run();
    }

    public void stopProgress() {
        playing = false;
        running = false;
        // elapsed is kept, so the round carries on where it stopped when the next video starts.
        handler.removeCallbacks(tick);
    }

    private void run() {
        if (!active || !playing || running || task == null || task.isComplete()) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    private IPresenter presenter() {
        Context context = getContext();
        // A view can sit on a wrapped context, such as a theme wrapper. Base contexts are
        // therefore unwrapped until a BaseActivity appears, and the loop ends at the first context
        // that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return ((BaseActivity) context).getPresenter();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ring.getStrokeWidth();
        // The stroke is drawn centred on the oval, so insetting by its width keeps the thick ring
        // inside the view.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ring);
        if (task != null) {
            // The sweep starts at -90 degrees, the top, and grows with the round: elapsed 15 of
            // round_seconds 30 draws 180 degrees.
            canvas.drawArc(bounds, -90, 360f * elapsed / Math.max(1, task.round_seconds), false, arc);
            // Shifting the baseline by half of ascent plus descent centres the text vertically.
            // ascent is negative, so with ascent -11 and descent 3 the baseline lands 4 pixels
            // below the middle.
            canvas.drawText(task.done_num + "/" + task.total_num, getWidth() / 2f,
                    getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
        }
    }
}
