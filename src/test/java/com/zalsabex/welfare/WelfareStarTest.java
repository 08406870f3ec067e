package com.zalsabex.welfare;

import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static com.zalsabex.welfare.WelfareTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareStarTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * The app-use-time star (the third) counts its five minutes down; once they are used it can be
     * claimed, and after its video the active points rise on the server and on the page, while the
     * claimed star flies to the middle of the page.
     */
    @Test
    public void aStarEarnedByUsingTheAppIsClaimedAfterItsVideo() {
        AppCompatActivity activity = openTab(server).get();
        WelFragmentChildActiveLayoutBinding stars = page(activity).dataBinding.includeOne;
        assertEquals("每日签到", text(stars.tvBehaviorOne));
        assertEquals("+10", text(stars.tvStarThree));
        assertEquals(R.drawable.wel_star_gary_icon, shadowOf(stars.tvStarThree.getBackground()).getCreatedFromResId());

        int left = seconds(text(stars.tvBehaviorThree));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(left - 1, seconds(text(stars.tvBehaviorThree)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left));
        Backend.await(() -> shadowOf(stars.tvStarThree.getBackground()).getCreatedFromResId() == R.drawable.wel_star_icon);

        int active = server.active();
        // Where the claimed "+10" star is when it leaves the page, its flight done.
        float[] landed = new float[2];
        stars.rlWelfare.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                landed[0] = child.getX();
                landed[1] = child.getY();
            }
        });
        stars.rlPieceThree.performClick();
        WelfareTestSupport.watchVideo(activity, 21);
        Backend.await(() -> server.active() == active + 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> text(stars.tvPieceTextView).equals(String.valueOf(active + 10)));
        assertEquals(R.drawable.wel_star_gary_icon, shadowOf(stars.tvStarThree.getBackground()).getCreatedFromResId());
        assertEquals(stars.rlWelfare.getWidth() / 2 - 50, landed[0], 0);
        assertEquals(stars.rlWelfare.getHeight() / 2 - 250, landed[1], 0);
    }

    /** The server lists six welfare actions: the seventh piece, shown all the same, does nothing when tapped. */
    @Test
    public void theSeventhPieceOfSixActionsDoesNothing() throws Exception {
        // The stand-in serves the seed's seven actions and has no setting for fewer.
        Field field = BackendServer.class.getDeclaredField("actions");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Integer, Object> actions = (Map<Integer, Object>) field.get(server);
        Object seventh = actions.remove(7);
        try {
            AppCompatActivity activity = openTab(server).get();
            WelFragmentChildActiveLayoutBinding stars = page(activity).dataBinding.includeOne;
            shadowOf(activity).clearNextStartedActivities();
            stars.rlPieceSeven.performClick();
            WelfareTestSupport.idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            actions.put(7, seventh);
        }
    }

    /** "mm:ss" in seconds. */
    private static int seconds(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }
}
