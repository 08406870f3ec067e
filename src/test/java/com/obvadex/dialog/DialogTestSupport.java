package com.obvadex.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ad.switches.AdSwitchConfig;
import app.ad.switches.AdSwitchLoader;
import app.start.Backend;

/**
 * What the dialog tests share: a host screen, the ad switch from the server, finding and clicking
 * texts, and watching the stand-in reward video to its end.
 */
final class DialogTestSupport {

    private DialogTestSupport() {
    }

    static AppCompatActivity host() {
        AdSwitchConfig.getInstance().setSwitchDto(null);
        AdSwitchLoader.load();
        Backend.await(() -> AdSwitchConfig.getInstance().switchDto != null);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first TextView under root that shows exactly {@code text}, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Watches the reward video the page just opened to its end: once the stand-in's full-screen
     * video shows, its "Close" ends the video and grants the reward.
     */
    static void watchVideo() {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        idle();
    }
}
