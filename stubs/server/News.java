/*
 * Part of the backend stand-in (see BackendServer): the news plugin's server and the video list,
 * seeded from the class-path resource server/news.json. State per server (of(server)), held under the
 * server's lock; the user's coins are the server's own (a reward goes through the score adder it gives).
 *  - GET  /news/v1/sdk/config: the plugin's config (Kuaishou app id and scene, draw ad position, ads on).
 *  - GET  /news/v1/task?type=ks_video: the watch task with today's done_num.
 *  - POST /news/v1/task/finish {"id"}: one watched round: done_num + 1, award_num coins, a record;
 *    refused (1009) once total_num rounds are done today, 1404 for an unknown task.
 *  - GET  /news/v1/balance: the coins and their worth in yuan (coinsPerYuan).
 *  - GET  /news/v1/score/record: the reward records, newest first (the seeded history, then each reward).
 *  - GET  /news/v1/list?channel_id&exclude&page&size: a channel's news ("" = all) but the excluded one, a page.
 *  - GET  /news/v1/detail?content_id: the item's title and page url; 1404 for an unknown item.
 *  - GET  /news/v1/page?content_id: the item's page (HTML; it asks the JS bridge mobile_info for the device).
 *  - GET  /video/v1/list?type&token: the videos of game `type` ("" = all), page `token` (from 1), with
 *    the next token and has_more.
 */
package server;

import static server.BackendServer.TIME;
import static server.BackendServer.i;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.IntConsumer;

public final class News {

    private static final Map<BackendServer, News> BY_SERVER = new WeakHashMap<>();

    private final JsonObject seed;
    private final Map<Integer, Integer> done = new HashMap<>(); // task id -> rounds today
    private LocalDate day = LocalDate.now();
    private final List<JsonObject> records = new ArrayList<>(); // newest first

    private News(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("records")) {
            records.add(0, e.getAsJsonObject().deepCopy());
        }
    }

    public static synchronized News of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new News(loadSeed()));
    }

    // ------------------------------------------------------------------ news plugin

    JsonObject sdkConfig() {
        return seed.getAsJsonObject("sdkConfig").deepCopy();
    }

    JsonObject task(String type) {
        JsonElement t = seed.getAsJsonObject("tasks").get(type);
        if (t == null) {
            throw new BackendServer.Refused(1404, "任务不存在");
        }
        return taskBean(t.getAsJsonObject());
    }

    JsonObject finish(int id, IntConsumer addScore) {
        JsonObject t = null;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tasks").entrySet()) {
            if (i(e.getValue().getAsJsonObject(), "id", 0) == id) {
                t = e.getValue().getAsJsonObject();
            }
        }
        if (t == null) {
            throw new BackendServer.Refused(1404, "任务不存在");
        }
        roll();
        int n = done.getOrDefault(id, 0);
        if (n >= i(t, "total_num", 0)) {
            throw new BackendServer.Refused(1009, "今日次数已用完");
        }
        done.put(id, n + 1);
        int award = i(t, "award_num", 0);
        addScore.accept(award);
        records.add(0, o("title", s(t, "name", ""), "score", award, "time", LocalDateTime.now().format(TIME)));
        return taskBean(t);
    }

    JsonObject balance(int score) {
        int rate = i(seed, "coinsPerYuan", 10000);
        return o("money", String.format(Locale.ROOT, "%.2f", score / (double) rate), "score", score);
    }

    JsonArray records() {
        JsonArray a = new JsonArray();
        records.forEach(r -> a.add(r.deepCopy()));
        return a;
    }

    JsonArray list(String channel, String exclude, int page, int size, String base) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if ((channel.isEmpty() || channel.equals(s(n, "channel_id", ""))) && !exclude.equals(s(n, "content_id", ""))) {
                hits.add(n);
            }
        }
        JsonArray a = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int k = from; k < Math.min(hits.size(), from + size); k++) {
            JsonObject n = hits.get(k);
            a.add(o("channelId", s(n, "channel_id", ""), "content_id", s(n, "content_id", ""),
                    "detail_url", pageUrl(base, s(n, "content_id", "")), "title", s(n, "title", ""),
                    "source", s(n, "source", ""), "image", base + "/img/" + s(n, "image", "news.png")));
        }
        return a;
    }

    JsonObject detail(String contentId, String base) {
        JsonObject n = news(contentId);
        return o("content_id", contentId, "title", s(n, "title", ""), "url", pageUrl(base, contentId));
    }

    byte[] page(String contentId) {
        JsonObject n = news(contentId);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(s(n, "title", ""))).append("</title></head><body><h1>").append(esc(s(n, "title", "")))
                .append("</h1><p>").append(esc(s(n, "source", ""))).append("</p>");
        for (JsonElement p : n.getAsJsonArray("body")) {
            html.append("<p>").append(esc(p.getAsString())).append("</p>");
        }
        html.append("<p id=\"device\"></p><script>if (window.mobile_info) {")
                .append("var m = JSON.parse(mobile_info.getMobileInfo());")
                .append("document.getElementById('device').textContent = m.model + ' · ' + m.version_name;}")
                .append("</script></body></html>");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ videos

    JsonObject videos(String type, int token, String base) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            if (type.isEmpty() || type.equals(s(e.getAsJsonObject(), "game", ""))) {
                hits.add(e.getAsJsonObject());
            }
        }
        int size = i(seed, "videoPageSize", 10);
        int page = Math.max(1, token);
        int from = (page - 1) * size;
        JsonArray list = new JsonArray();
        for (int k = from; k < Math.min(hits.size(), from + size); k++) {
            JsonObject v = hits.get(k).deepCopy();
            v.addProperty("cover", base + "/img/" + s(v, "cover", "video.png"));
            list.add(v);
        }
        boolean more = from + size < hits.size();
        return o("type", type, "list", list, "token", more ? page + 1 : page, "has_more", more);
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject taskBean(JsonObject t) {
        roll();
        JsonObject b = t.deepCopy();
        b.addProperty("done_num", done.getOrDefault(i(t, "id", 0), 0));
        return b;
    }

    private void roll() {
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            done.clear();
        }
    }

    private JsonObject news(String contentId) {
        for (JsonElement e : seed.getAsJsonArray("news")) {
            if (contentId.equals(s(e.getAsJsonObject(), "content_id", ""))) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Refused(1404, "no such news: " + contentId);
    }

    private static String pageUrl(String base, String contentId) {
        return base + "/news/v1/page?content_id=" + contentId;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("news.json");
            if (in == null && Files.exists(Paths.get("stubs/server/news.json"))) {
                in = Files.newInputStream(Paths.get("stubs/server/news.json"));
            }
            if (in == null) {
                throw new IllegalStateException("server/news.json not found on the class path");
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
