/*
 * Part of the backend stand-in (see BackendServer): the integral wall. Its try-an-app tasks by
 * reward kind ("active" points or "score" coins), each going from new to installed (report 4) to
 * opened (report 5) to claimable once the client reports enough play time, then claimed; the
 * reward-video card with its daily count; the XianWan entry; the deep tasks' list. Real state,
 * seeded from seed.json's welfare.integralWall.
 */
package server;

import static server.BackendServer.i;
import static server.BackendServer.o;
import static server.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;
import java.util.function.Supplier;

final class IntegralWall {

    /** Adds n of a kind ("active" or "score") to the user's balance. */
    interface Gain {
        void add(String kind, int n);
    }

    private static final int NEW = 0, INSTALLED = 4, OPENED = 5;
    private static final int NOT_READY = 0, CLAIMABLE = 1, CLAIMED = 2;

    private final JsonObject seed;
    private final Supplier<String> base;
    private final Gain gain;
    private final IntPredicate submitted;
    private final Map<Integer, JsonObject> apps = new LinkedHashMap<>();
    private final Map<Integer, int[]> state = new HashMap<>(); // id -> {status, receiveStatus}
    private final Set<Integer> taken = new LinkedHashSet<>();
    private int videos;
    private LocalDate videoDay = LocalDate.now();

    IntegralWall(JsonObject seed, Supplier<String> base, Gain gain, IntPredicate submitted) {
        this.seed = seed;
        this.base = base;
        this.gain = gain;
        this.submitted = submitted;
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            apps.put(i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
    }

    private int[] state(int id) {
        return state.computeIfAbsent(id, k -> new int[]{NEW, NOT_READY});
    }

    private JsonObject app(int id) {
        JsonObject a = apps.get(id);
        if (a == null) {
            throw new BackendServer.Refused(1404, "任务不存在");
        }
        return a;
    }

    private static String unit(String kind) {
        return kind.equals("active") ? "活跃" : "金币";
    }

    private JsonObject dataBean(JsonObject a) {
        int id = i(a, "id", 0);
        int[] st = state(id);
        String kind = s(a, "kind", "active"), pkg = s(a, "pkg", "");
        String btn = st[1] == CLAIMABLE ? "领取奖励" : st[0] == OPENED ? "试玩中" : st[0] == INSTALLED ? "去打开" : "立即试玩";
        return o("id", id, "name", a.get("name"), "pkg", pkg, "icon", base.get() + "/img/" + s(a, "icon", "app.png"),
                "desc", a.get("desc"), "type", kind, "taskText", a.get("taskText"),
                "rewardText", "+" + i(a, "reward", 0) + unit(kind), "btnText", btn, "status", st[0],
                "receiveStatus", st[1], "downloadUrl", base.get() + "/apk/" + pkg + ".apk", "deepLink", "",
                "adType", "", "adId", "", "isDefault", false);
    }

    private void rollVideoDay() {
        if (!LocalDate.now().equals(videoDay)) {
            videoDay = LocalDate.now();
            videos = 0;
        }
    }

    private JsonObject videoTask() {
        JsonObject v = seed.getAsJsonObject("video");
        return o("finishCount", videos, "total", i(v, "total", 0), "countdown", i(v, "countdown", 0),
                "reward", i(v, "reward", 0));
    }

    /** IntegralDto: the tasks of one reward kind not yet claimed, the video card, the XianWan entry. */
    synchronized JsonObject list(String type) {
        rollVideoDay();
        JsonArray list = new JsonArray();
        apps.values().forEach(a -> {
            if (s(a, "kind", "active").equals(type) && state(i(a, "id", 0))[1] != CLAIMED) {
                list.add(dataBean(a));
            }
        });
        return o("list", list, "videoTask", videoTask(), "xianWan", o("isShow", seed.get("xianWan")));
    }

    /** IntegralActiveDto: the deep task and where the user is with it. */
    synchronized JsonObject activeList() {
        int taskId = i(seed, "taskId", 0);
        int status = submitted.test(taskId) ? 6 : taken.contains(taskId) ? 1 : 0;
        JsonArray list = new JsonArray();
        list.add(o("id", taskId, "taskId", taskId, "taskStatus", status, "reward", i(seed, "active", 0),
                "name", seed.get("name"), "icon", base.get() + "/img/" + s(seed, "icon", "deep.png"),
                "count", i(seed, "count", 0)));
        return o("list", list);
    }

    /** Takes the deep task; OperateDto. */
    synchronized JsonObject operate(int taskId) {
        if (taskId != i(seed, "taskId", 0)) {
            throw new BackendServer.Refused(1404, "任务不存在");
        }
        taken.add(taskId);
        return o("taskId", taskId);
    }

    /** A progress report of the client: 4 installed, 5 opened. */
    synchronized JsonObject report(String pkg, int code) {
        for (JsonObject a : apps.values()) {
            if (s(a, "pkg", "").equals(pkg)) {
                int[] st = state(i(a, "id", 0));
                if (code == INSTALLED || code == OPENED) {
                    st[0] = Math.max(st[0], code);
                }
                return dataBean(a);
            }
        }
        throw new BackendServer.Refused(1404, "unknown package " + pkg);
    }

    /** The client's play time of an opened app; enough of it makes the reward claimable. */
    synchronized JsonObject play(int id, int seconds) {
        JsonObject a = app(id);
        int[] st = state(id);
        if (st[0] != OPENED || seconds < i(seed, "playSeconds", 0)) {
            throw new BackendServer.Refused(1010, "试玩时间不足");
        }
        if (st[1] == NOT_READY) {
            st[1] = CLAIMABLE;
        }
        return dataBean(a);
    }

    /** Claims a task's reward; IntegralReward. */
    synchronized JsonObject reward(int id) {
        JsonObject a = app(id);
        int[] st = state(id);
        if (st[1] != CLAIMABLE) {
            throw new BackendServer.Refused(1011, st[1] == CLAIMED ? "奖励已领取" : "任务未完成");
        }
        st[1] = CLAIMED;
        String kind = s(a, "kind", "active");
        int reward = i(a, "reward", 0);
        gain.add(kind, reward);
        return o("reward", reward, "rewardText", unit(kind) + "已到账");
    }

    /** A reward video watched to its end: counts it and pays its reward. */
    synchronized JsonObject video() {
        rollVideoDay();
        JsonObject v = seed.getAsJsonObject("video");
        if (videos >= i(v, "total", 0)) {
            throw new BackendServer.Refused(1012, "今日视频次数已用完");
        }
        videos++;
        gain.add(s(v, "kind", "active"), i(v, "reward", 0));
        return videoTask();
    }

    /** The apk of a wall app ("/apk/<pkg>.apk"), or null when the path names none. */
    byte[] apk(String path) {
        for (JsonObject a : apps.values()) {
            if (path.equals("/apk/" + s(a, "pkg", "") + ".apk")) {
                return Assets.apk(s(a, "pkg", ""), 1, "1.0");
            }
        }
        return null;
    }
}
