package com.obvadex.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import app.start.AdTestSupport;

/**
 * What the dialog tests share: a host screen with the ad switch from the server, the dialog shown
 * under a tag and a view's text (finding texts and watching the stand-in reward video: AdTestSupport).
 */
final class DialogTestSupport {

    private DialogTestSupport() {
    }

    static AppCompatActivity host() {
        AdTestSupport.loadSwitch();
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
}
