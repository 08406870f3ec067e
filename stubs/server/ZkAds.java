/*
 * Part of the backend stand-in (see BackendServer): the ZK direct-ad server (the app maker's own
 * direct ads, com.obvadex.zkad; its URL is ZkGlobal.baseUrl, path /ad/v1/zk/feed).
 *  - POST /ad/v1/zk/feed with the SDK's JSON body (position_id, count, ad_type, device values):
 *    {"code":0,"msg":"ok","data":[ad, ...]}, the first `count` ads seeded for that position under
 *    the seed key "zkAds" (position id -> ads); an unknown or empty position gets an empty list.
 *    Each ad is handed out with its trackers and links pointing back here: imp/click/download
 *    trackers GET /ad/v1/zk/track?ev=imp|click|dstart|dend&ad=<id>, the landing page
 *    /ad/v1/zk/landing?ad=<id>, the download /ad/v1/zk/apk?ad=<id>.
 *  - GET /ad/v1/zk/track: counts the hit (hits(ev, ad)); answer {"code":0}.
 *  - GET /ad/v1/zk/landing: a small HTML page with the ad's title and description.
 *  - GET /ad/v1/zk/apk: an APK of the ad's download_app_bundle.
 *  - POST /ad/v1/zk/report: a download/install event report (AdReportUtils), kept (reports()).
 * One instance per server (of(server)); tests read requests(), hits() and reports() and can seed a
 * position with setAds.
 */
package server;

import static server.BackendServer.o;
import static server.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ZkAds {

    private static final Map<BackendServer, ZkAds> BY_SERVER = new WeakHashMap<>();

    private final Map<String, JsonArray> ads = new LinkedHashMap<>();
    private final Map<String, Integer> hits = new LinkedHashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();

    private ZkAds(JsonObject seeded) {
        if (seeded != null) {
            seeded.entrySet().forEach(e -> ads.put(e.getKey(), e.getValue().getAsJsonArray()));
        }
    }

    public static synchronized ZkAds of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new ZkAds(loadSeed().getAsJsonObject("zkAds")));
    }

    // ------------------------------------------------------------------ endpoints

    synchronized JsonObject feed(JsonObject p, String base) {
        requests.add(p.deepCopy());
        JsonArray seeded = ads.getOrDefault(s(p, "position_id", ""), new JsonArray());
        int count = Math.max(1, BackendServer.i(p, "count", 1));
        JsonArray data = new JsonArray();
        for (int k = 0; k < seeded.size() && data.size() < count; k++) {
            data.add(handOut(seeded.get(k).getAsJsonObject(), base));
        }
        return o("code", 0, "msg", "ok", "data", data);
    }

    synchronized JsonObject track(JsonObject p) {
        String key = s(p, "ev", "") + ":" + s(p, "ad", "");
        hits.merge(key, 1, Integer::sum);
        return o("code", 0, "msg", "ok");
    }

    synchronized byte[] landing(JsonObject p) {
        JsonObject ad = find(s(p, "ad", ""));
        JsonObject material = ad == null ? new JsonObject()
                : ad.has("common") ? ad.getAsJsonObject("common") : ad.getAsJsonObject("information");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + s(material, "title", "")
                + "</title></head><body><h1>" + s(material, "title", "") + "</h1><p>"
                + s(material, "description", "") + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    synchronized byte[] apk(JsonObject p) {
        JsonObject ad = find(s(p, "ad", ""));
        return Assets.apk(ad == null ? "com.example.app" : s(ad, "download_app_bundle", "com.example.app"), 1, "1.0");
    }

    synchronized JsonObject report(byte[] body) {
        JsonObject kept;
        try {
            kept = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return o("code", 1, "msg", "body is not JSON");
        }
        reports.add(kept);
        return o("code", 0, "msg", "ok");
    }

    // ------------------------------------------------------------------ for tests

    /** How often the tracker of that event (imp, click, dstart, dend) of that ad was called. */
    public synchronized int hits(String ev, String adId) {
        return hits.getOrDefault(ev + ":" + adId, 0);
    }

    /** The ad requests received, their JSON bodies. */
    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    /** The download/install reports received. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Seeds (or replaces) the ads of one position. */
    public synchronized void setAds(String positionId, JsonArray list) {
        ads.put(positionId, list.deepCopy());
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject handOut(JsonObject seeded, String base) {
        JsonObject ad = seeded.deepCopy();
        String id = s(seeded, "id", "");
        ad.add("imp_trackers", trackers(base, "imp", id));
        ad.add("click_trackers", trackers(base, "click", id));
        ad.add("download_start_trackers", trackers(base, "dstart", id));
        ad.add("download_end_trackers", trackers(base, "dend", id));
        if (!ad.has("target_url")) {
            ad.addProperty("target_url", s(seeded, "action", "1").equals("2")
                    ? base + "/ad/v1/zk/apk?ad=" + id : base + "/ad/v1/zk/landing?ad=" + id);
        }
        return ad;
    }

    private static JsonArray trackers(String base, String ev, String id) {
        JsonArray a = new JsonArray();
        a.add(base + "/ad/v1/zk/track?ev=" + ev + "&ad=" + id);
        return a;
    }

    private JsonObject find(String id) {
        for (JsonArray list : ads.values()) {
            for (JsonElement e : list) {
                if (id.equals(s(e.getAsJsonObject(), "id", null))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("seed.json");
            if (in == null && Files.exists(Paths.get("stubs/server/seed.json"))) {
                in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
            }
            if (in == null) {
                return new JsonObject();
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
