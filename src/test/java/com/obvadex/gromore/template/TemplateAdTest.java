package com.obvadex.gromore.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.sdk.feed.NewsFeedAd;
import app.ad.switches.AdSwitchConfig;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;
import server.BackendServer;

/**
 * Template (express) feed through AdLoadManager.loadNewsFeedTemplate: the GroMore code config and
 * the GroMore express ad, else the server's feed list as a waterfall of template sources.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateAdTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    static class Caller implements IAdNewsFeedListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void success(List<NewsFeedAd> ads) {
            seen.add("loaded " + ads.size());
        }

        @Override
        public void onError(String msg) {
            seen.add("error " + msg);
        }
    }

    FrameLayout container;

    private Caller load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Caller caller = new Caller();
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity, new RequestInfo(positionId, 360, 180, container), caller);
        Backend.await(() -> !caller.seen.isEmpty());
        assertEquals("[loaded 1]", caller.seen.toString());
        return caller;
    }

    private static long events(String name, String positionId) {
        return StatisticsManager.getEvents().stream().filter(e -> e.startsWith(name + " ") && e.contains(positionId)).count();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Exposure once in the container, a click on "Ad", then the corner button closes it. */
    private void showClickClose(String positionId) {
        Backend.await(() -> events("adShow", positionId) == 1);
        TextView ad = find(container, "Ad");
        assertNotNull(ad);
        ad.performClick();
        Backend.await(() -> events("adClick", positionId) == 1);
        ((ViewGroup) ad.getParent()).getChildAt(1).performClick();
        Backend.await(() -> events("adClose", positionId) == 1);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void groMoreConfigLoadsTheGroMoreExpressAd() {
        load("tpl-gromore");
        showClickClose("tpl-gromore");
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        server.setAdCode("tpl-jd", JsonParser.parseString("{\"appId\":\"\"}").getAsJsonObject());
        server.setAdList("tpl-jd", JsonParser.parseString("[" + jd("") + "," + jd("jd-tpl") + "]").getAsJsonArray());
        load("tpl-jd");
        showClickClose("tpl-jd");
    }

    private static String jd(String placement) {
        return "{\"ad_from\":15,\"aid\":\"a15\",\"price\":\"2\",\"extra_info\":\"x\","
                + "\"unionInfo\":{\"appId\":\"jd-app\",\"positionId\":\"" + placement + "\"}}";
    }
}
