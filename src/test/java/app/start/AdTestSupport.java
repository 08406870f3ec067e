package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dn.sdk.listener.AdVideoListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ad.listener.AdStatusListener;
import app.ad.switches.AdSwitchConfig;
import app.ad.switches.AdSwitchLoader;
import app.sdk.stats.core.StatisticsManager;
import server.BackendServer;

/**
 * What the ad tests share: the ad switch from the replacement server, the server's ad list for a
 * position, what the ad layer counted, logged and billed, finding a text on screen, the ad's dialog
 * once it shows, listeners that write down what they hear, and watching the stand-in reward video
 * to its end.
 */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /** Loads the ad switch from the server and waits for it. */
    public static void loadSwitch() {
        AdSwitchConfig.getInstance().setSwitchDto(null);
        AdSwitchLoader.load();
        Backend.await(() -> AdSwitchConfig.getInstance().switchDto != null);
    }

    /** The server answers positionId with the ad list instead of a GroMore config. */
    public static void serverList(BackendServer server, String positionId, String dataBeans) {
        server.setAdCode(positionId, JsonParser.parseString("{\"appId\":\"\"}").getAsJsonObject());
        server.setAdList(positionId, JsonParser.parseString(dataBeans).getAsJsonArray());
    }

    /** A JD source (ad_from 15) of the server's ad list, for its placement. */
    public static String jd(String placement) {
        return "{\"ad_from\":15,\"aid\":\"a15\",\"price\":\"2\",\"extra_info\":\"x\","
                + "\"unionInfo\":{\"appId\":\"jd-app\",\"positionId\":\"" + placement + "\"}}";
    }

    /** An ad list of the given sources, each written as JSON. */
    public static JsonArray list(String... beans) {
        JsonArray array = new JsonArray();
        for (String bean : beans) {
            array.add(JsonParser.parseString(bean));
        }
        return array;
    }

    /** An ad list of the given sources, each built as a JSON object. */
    public static JsonArray list(JsonObject... beans) {
        JsonArray array = new JsonArray();
        for (JsonObject bean : beans) {
            array.add(bean);
        }
        return array;
    }

    /** How many events of that name the ad layer counted for the position. */
    public static long events(String name, String positionId) {
        return StatisticsManager.getEvents().stream().filter(e -> e.startsWith(name + " ") && e.contains(positionId)).count();
    }

    /** Whether the ad layer logged a line containing text (which source ran). */
    public static boolean logged(String text) {
        return ShadowLog.getLogsForTag("ObvaDexAd").stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * The billing reports with that ad_place_attr_id (1 splash, 8 banner, 9 interstitial) the server
     * got for the position: event types.
     */
    public static List<Integer> billed(BackendServer server, int adPlaceAttrId, String positionId) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject r : server.reports()) {
            if (r.get("kind").getAsString().equals("event")) {
                JsonObject imp = r.getAsJsonObject("body").getAsJsonObject("imp");
                if (imp.get("ad_place_attr_id").getAsInt() == adPlaceAttrId && imp.toString().contains(positionId)) {
                    types.add(imp.get("event_type").getAsInt());
                }
            }
        }
        return types;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root that shows exactly {@code text}, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view (or the nearest parent) that takes the click. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The ad's dialog, once it shows (ads load asynchronously). */
    public static Dialog shownDialog() {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks "Ad" under root, waits for the position's click event, then clicks the corner button next to it. */
    public static void clickThenClose(View root, String positionId) {
        TextView ad = find(root, "Ad");
        ad.performClick();
        Backend.await(() -> events("adClick", positionId) == 1);
        ((ViewGroup) ad.getParent()).getChildAt(1).performClick();
    }

    /**
     * Watches the reward video just opened to its end: once the stand-in's full-screen video shows,
     * its "Close" ends the video and grants the reward.
     */
    public static void watchVideo() {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        idle();
    }

    /** A banner's, interstitial's or full-screen video's listener that writes down what it hears. */
    public static class StatusRecorder implements AdStatusListener {
        public final List<String> seen;

        public StatusRecorder(List<String> seen) {
            this.seen = seen;
        }

        @Override
        public void onShow() {
            seen.add("show");
        }

        @Override
        public void onError(String msg) {
            seen.add("error " + msg);
        }

        @Override
        public void onClose() {
            seen.add("close");
        }
    }

    /** A reward video's listener that writes down what it hears. */
    public static class VideoRecorder extends AdVideoListener {
        private final List<String> heard;

        public VideoRecorder(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onLoad() {
            heard.add("load");
        }

        @Override
        public void onShow() {
            heard.add("show");
        }

        @Override
        public void onClick() {
            heard.add("click");
        }

        @Override
        public void onVideoComplete() {
            heard.add("complete");
        }

        @Override
        public void onRewardVerify(boolean verified) {
            heard.add("reward " + verified);
        }

        @Override
        public void onClose() {
            heard.add("close");
        }

        @Override
        public void onError(int code, String msg) {
            heard.add("error " + msg);
        }
    }
}
