/*
 * Stand-in for the app's own backend: mall (/v10mogul/...), welfare, tasks and sign-in (/xtasks/...),
 * CD keys, WeChat prepay (always unpaid), rule configs (/rule/v1/calculate/ttlp-*-prod), bonus,
 * invite code and the ad/report endpoints. The hosts named in the app's code are placeholders that
 * resolve nowhere, so requests are routed by PATH only. One user, in-memory state seeded from the
 * class-path resource server/seed.json; every answer is built from that state.
 * Envelope: {"code":0,"msg":"ok","data":...}; unknown path: HTTP 404.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject seed;

    // ---- state of the one user ----
    private final String uid;
    private int score, active, diamonds, totalDiamond, todayScore, totalScore;
    private final Map<Integer, JsonObject> skins = new LinkedHashMap<>();
    private final Map<Integer, Integer> volume = new HashMap<>();
    private final Set<Integer> favourites = new LinkedHashSet<>();
    private final Set<Integer> exchanged = new LinkedHashSet<>();
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final Map<Integer, Integer> pendingRewards = new LinkedHashMap<>(); // reward id -> coins
    private int rewardSeq = 1000, rewardsToday;
    private LocalDate rewardDay = LocalDate.now();
    // CD keys
    private final Map<Integer, JsonObject> cdkSkins = new LinkedHashMap<>();
    private final Map<Integer, Deque<String>> keyPools = new HashMap<>();
    private final List<JsonObject> cdkRecords = new ArrayList<>();
    private final List<String> cdKeys = new ArrayList<>();
    private boolean newUserDiamondsPending = true;
    private int firstExchangeDiamondsPending;
    // tasks
    private final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<Integer, int[]> taskDone = new HashMap<>(); // id -> {done_num, ts, is_append}
    private LocalDate taskDay = LocalDate.now();
    // sign-in
    private int signDays, signRemind, lastSignReward, lastSignMultiple;
    private LocalDate lastSign;
    private boolean doubledToday;
    // welfare
    private final Map<Integer, JsonObject> actions = new LinkedHashMap<>();
    private final Set<Integer> actionsDone = new LinkedHashSet<>(), actionsClaimed = new LinkedHashSet<>();
    private LocalDate actionDay = LocalDate.now();
    private int activeExchangeNum;
    private final Map<Integer, JsonObject> wallSubmissions = new LinkedHashMap<>();
    private final IntegralWall wall;
    // misc
    private boolean newcomerReceived, bonusReceived;
    private String invitedBy;
    private int apkVersionCode;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<String[]> events = new ArrayList<>(); // {marquee type, game, text}
    private final Map<String, byte[]> webPackages = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private BackendServer(int port) throws IOException {
        seed = loadSeed();
        JsonObject u = seed.getAsJsonObject("user");
        uid = u.get("id").getAsString();
        score = u.get("score").getAsInt();
        active = u.get("active").getAsInt();
        diamonds = u.get("diamonds").getAsInt();
        totalDiamond = diamonds;
        for (JsonElement e : seed.getAsJsonArray("skins")) {
            JsonObject s = e.getAsJsonObject();
            skins.put(s.get("id").getAsInt(), s);
            volume.put(s.get("id").getAsInt(), i(s, "volume", 0));
        }
        for (JsonElement e : cdk().getAsJsonArray("skins")) {
            JsonObject s = e.getAsJsonObject();
            int id = s.get("id").getAsInt();
            cdkSkins.put(id, s);
            volume.put(id, i(s, "volume", 0));
            Deque<String> pool = new ArrayDeque<>();
            s.getAsJsonArray("keys").forEach(k -> pool.add(k.getAsString()));
            keyPools.put(id, pool);
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            tasks.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : welfare().getAsJsonArray("actions")) {
            actions.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        apkVersionCode = seed.getAsJsonObject("apk").get("version_code").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("webResources")) {
            JsonObject w = e.getAsJsonObject();
            Map<String, String> files = new LinkedHashMap<>();
            w.getAsJsonObject("files").entrySet().forEach(f -> files.put(f.getKey(), f.getValue().getAsString()));
            webPackages.put(w.get("only").getAsString(), Assets.tarGz(files));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        wall = new IntegralWall(welfare().getAsJsonObject("integralWall"), () -> base,
                (kind, n) -> { if (kind.equals("active")) { active += n; } else { addScore(n); } },
                wallSubmissions::containsKey);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null && Files.exists(Paths.get("stubs/server/seed.json"))) {
            in = Files.newInputStream(Paths.get("stubs/server/seed.json")); // run from the source tree
        }
        if (in == null) {
            throw new IOException("server/seed.json not found on the class path");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ public API

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    /** Replaces the GroMore code config served for codeId (GET /ad/v1/code/config?codeid=...). */
    public synchronized void setAdCode(String codeId, JsonObject code) {
        seed.getAsJsonObject("adCodes").add(codeId, code.deepCopy());
    }

    /** Replaces the ad list (DataBean objects) served for positionId (POST /ad/v1/list/...). */
    public synchronized void setAdList(String positionId, JsonArray list) {
        AdLists.of(this, seed).set(positionId, list);
    }

    /** The ad-list requests so far, each the posted body plus its "path". */
    public synchronized List<JsonObject> adListRequests() {
        return AdLists.of(this, seed).requests();
    }

    public synchronized int score() {
        return score;
    }

    public synchronized int active() {
        return active;
    }

    public synchronized int diamonds() {
        return diamonds;
    }

    public synchronized Set<Integer> favourites() {
        return new LinkedHashSet<>(favourites);
    }

    public synchronized Set<Integer> selectedSkins() {
        return new LinkedHashSet<>(selected);
    }

    public synchronized Set<Integer> exchangedSkins() {
        return new LinkedHashSet<>(exchanged);
    }

    public synchronized List<String> cdKeyRecords() {
        return new ArrayList<>(cdKeys);
    }

    public synchronized int signDays() {
        normalizeSign();
        return signDays;
    }

    public synchronized List<JsonObject> reports() {
        List<JsonObject> copy = new ArrayList<>();
        reports.forEach(r -> copy.add(r.deepCopy()));
        return copy;
    }

    public synchronized void setScore(int v) {
        score = v;
    }

    public synchronized void setDiamonds(int v) {
        diamonds = v;
    }

    public synchronized void setActive(int v) {
        active = v;
    }

    /** Lets a test change one field of a served config, e.g. turn the ad switch off. */
    public synchronized void setConfig(String name, String field, boolean value) {
        seed.getAsJsonObject("configs").getAsJsonObject(name).addProperty(field, value);
    }

    /** Lets a test offer an update: apk/info answers this version_code. */
    public synchronized void setApkVersionCode(int v) {
        apkVersionCode = v;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Req {
        String method, path, contentType = "";
        JsonObject p = new JsonObject();
        byte[] body = new byte[0];
        Map<String, Integer> files = new HashMap<>();
    }

    private static final class Out {
        final int status;
        final String type;
        final byte[] bytes;

        Out(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A refused action that the caller's bean cannot express: non-zero code with a message. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (r.path.length() > 1 && r.path.endsWith("/")) {
                r.path = r.path.substring(0, r.path.length() - 1);
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            r.contentType = ct == null ? "" : ct.toLowerCase();
            r.body = ex.getRequestBody().readAllBytes();
            Assets.form(ex.getRequestURI().getRawQuery()).forEach((k, v) -> r.p.addProperty(k, v));
            readBody(r);
            out = dispatch(r);
        } catch (Refused e) {
            out = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out = new Out(500, "application/json; charset=utf-8",
                    GSON.toJson(o("code", -1, "msg", "server error: " + e, "data", null)).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    private static void readBody(Req r) {
        if (r.body.length == 0) {
            return;
        }
        if (r.contentType.startsWith("multipart/")) {
            Map<String, String> fields = new LinkedHashMap<>();
            Assets.multipart(r.body, r.contentType, fields, r.files);
            fields.forEach((k, v) -> r.p.addProperty(k, v));
            return;
        }
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                e.getAsJsonObject().entrySet().forEach(m -> r.p.add(m.getKey(), m.getValue()));
                return;
            }
        } catch (RuntimeException notJson) {
            // fall through: maybe a form body
        }
        if (text.contains("=") && !text.startsWith("{")) {
            Assets.form(text).forEach((k, v) -> r.p.addProperty(k, v));
        }
    }

    private static Out envelope(int code, String msg, Object data) {
        return new Out(200, "application/json; charset=utf-8",
                GSON.toJson(o("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private static Out ok(Object data) {
        return envelope(0, "ok", data);
    }

    private static Out raw(JsonObject body) {
        return new Out(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Out notFound(String path) {
        return new Out(404, "application/json; charset=utf-8",
                GSON.toJson(o("code", 404, "msg", "no such path: " + path, "data", null)).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ routing (by path only)

    private Out dispatch(Req r) {
        String path = r.path;
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            synchronized (images) {
                return new Out(200, "image/png", images.computeIfAbsent(path.substring(5), Assets::png));
            }
        }
        if (path.equals("/apk/app.apk")) {
            JsonObject apk = seed.getAsJsonObject("apk");
            return new Out(200, "application/vnd.android.package-archive",
                    Assets.apk(s(seed.getAsJsonObject("user"), "packageName", ""), apkVersionCode, s(apk, "version_name", "")));
        }
        if (path.startsWith("/apk/") && wall.apk(path) != null) {
            return new Out(200, "application/vnd.android.package-archive", wall.apk(path));
        }
        if (path.startsWith("/web/pkg/") && path.endsWith(".tar.gz")) {
            byte[] pkg = webPackages.get(path.substring(9, path.length() - 7));
            return pkg == null ? notFound(path) : new Out(200, "application/gzip", pkg);
        }
        synchronized (this) {
            Out out = route(r);
            if (out != null) {
                return out;
            }
            if (r.method.equals("POST") && isReportPath(path)) {
                return keepReport(r);
            }
        }
        return notFound(path);
    }

    private Out route(Req r) {
        JsonObject p = r.p;
        String path = r.path;
        if (path.startsWith("/rule/v1/calculate/")) {
            return config(path.substring("/rule/v1/calculate/".length()));
        }
        switch (path) {
            // ---- mall
            case "/v10mogul/getGames": return ok(games());
            case "/v10mogul/getSkinsByGame": return ok(skinList(p, skins.keySet()));
            case "/v10mogul/getSkinsBySelected": return ok(markSelected(skinList(p, skins.keySet())));
            case "/v10mogul/getFavoriteList": return ok(beans(favourites));
            case "/v10mogul/like": return ok(mark(favourites, i(p, "skinId", -1), false));
            case "/v10mogul/select": return ok(mark(selected, i(p, "skinId", -1), true));
            case "/v10mogul/exchangeSkin": return ok(exchangeSkin(i(p, "skinId", -1)));
            case "/v10mogul/getReward": return ok(getReward());
            case "/v10mogul/receive": return ok(receiveReward(i(p, "id", -1)));
            case "/v10mogul/getUserBalance": return ok(balance());
            case "/v10mogul/getUserActive": return ok(active);
            case "/v10mogul/panicbuy": return ok(panicBuy());
            case "/v10mogul/notify": return ok(marquee(i(p, "type", 2), s(p, "game", null)));
            case "/v10mogul/newcomer": return ok(newcomer());
            // ---- CD keys
            case "/v10mogul/cdkey/info": return ok(cdkPage(i(p, "size", 10), i(p, "page", 1), i(p, "type", 0)));
            case "/v10mogul/cdkey/receive": return ok(receiveDiamonds());
            case "/v10mogul/cdkey/exchange": return ok(exchangeCdk(i(p, "skinId", -1)));
            case "/v10mogul/cdkey/record": return ok(cdkRecordPage(i(p, "currentPage", 1), i(p, "pageSize", 20)));
            case "/pay/wechat/prepay": return ok(prepay(p));
            // ---- welfare
            case "/v10mogul/getAction": return ok(welfarePage());
            case "/v10mogul/addAction": return ok(addAction(i(p, "type", -1)));
            case "/v10mogul/updateActive": return ok(updateActive(i(p, "id", -1)));
            case "/v10mogul/active/detect": return ok(detect(i(p, "type", 1)));
            case "/v10mogul/exchangeUserActive": return ok(exchangeUserActive(i(p, "type", 1)));
            case "/v10mogul/integralwall/detect": return ok(wallDetect());
            case "/v10mogul/integralwall/list": return ok(wall.list(s(p, "type", "active")));
            case "/v10mogul/integralwall/active/list": return ok(wall.activeList());
            case "/v10mogul/integralwall/operate": return ok(wall.operate(i(p, "taskId", -1)));
            case "/v10mogul/integralwall/report": return ok(wall.report(s(p, "pkg", ""), i(p, "status", -1)));
            case "/v10mogul/integralwall/play": return ok(wall.play(i(p, "id", -1), i(p, "seconds", 0)));
            case "/v10mogul/integralwall/reward": return ok(wall.reward(i(p, "id", -1)));
            case "/v10mogul/integralwall/video": return ok(wall.video());
            case "/v10mogul/integralwall/deep/submit": return ok(wallSubmit(i(p, "taskId", -1), s(p, "wechat", ""), r.files.getOrDefault("files", 0)));
            // ---- tasks
            case "/xtasks/task/list": return ok(taskList(s(p, "group_name", null)));
            case "/xtasks/score/add": return ok(scoreAdd(i(p, "id", -1)));
            case "/xtasks/score/query": return ok(scoreQuery());
            case "/xtasks/task/update": return ok(taskUpdate(i(p, "id", -1), i(p, "is_append", 0)));
            case "/xtasks/apk/info": return ok(apkInfo(s(p, "package_name", null), s(p, "channel", "")));
            // ---- sign-in
            case "/xtasks/sign/query":
            case "/v10mogul/v4/getSignInList": return ok(signPage());
            case "/xtasks/sign/in": return ok(signIn(false));
            case "/v10mogul/v4/signIn": return ok(signIn(true));
            case "/xtasks/sign/double": return ok(signDouble());
            case "/xtasks/sign/remind": return ok(remind(i(p, "remind", 0)));
            // ---- misc
            case "/award/v1/get/bonus": return ok(bonus());
            case "/share/v1/code": return ok(inviteCode(s(p, "invite_code", "")));
            case "/ad/v1/code/config": return raw(adCodeConfig(s(p, "codeid", "")));
            case "/ad/v1/init/config": return raw(o("code", 0, "msg", "OK", "data", seed.get("adInit")));
            case "/ad/v1/list/splash":
            case "/ad/v1/list/banner":
            case "/ad/v1/list/interstitial":
            case "/ad/v1/list/feed":
            case "/ad/v1/list/reward": return raw(AdLists.of(this, seed).list(path, p));
            case "/ad/v1/zk/feed": return raw(ZkAds.of(this).feed(p, base));
            case "/ad/v1/zk/track": return raw(ZkAds.of(this).track(p));
            case "/ad/v1/zk/landing": return new Out(200, "text/html; charset=utf-8", ZkAds.of(this).landing(p));
            case "/ad/v1/zk/apk": return new Out(200, "application/vnd.android.package-archive", ZkAds.of(this).apk(p));
            case "/ad/v1/zk/report": return raw(ZkAds.of(this).report(r.body));
            case "/ad-behavior/v1/p2n4n7osvqsgttuw": return raw(AdReports.behaviour(path, r.body, p, reports));
            case "/v3/stat/union/collection": return raw(AdReports.event(path, "stat", r.body, p, reports));
            case "/ad/v1/report/event": return raw(AdReports.event(path, "event", r.body, p, reports));
            case "/ad/v1/report/reward": return raw(AdReports.reward(path, r.body, p, seed.getAsJsonObject("adInit").getAsJsonObject("init"), reports));
            case "/ad/v1/report/nga/close": return raw(AdReports.ngaClose(path, r.body, p, reports));
            case "/news/v1/sdk/config": return ok(News.of(this).sdkConfig());
            case "/news/v1/task": return ok(News.of(this).task(s(p, "type", "")));
            case "/news/v1/task/finish": return ok(News.of(this).finish(i(p, "id", -1), this::addScore));
            case "/news/v1/balance": return ok(News.of(this).balance(score));
            case "/news/v1/score/record": return ok(News.of(this).records());
            case "/news/v1/list": return ok(News.of(this).list(s(p, "channel_id", ""), s(p, "exclude", ""), i(p, "page", 1), i(p, "size", 10), base));
            case "/news/v1/detail": return ok(News.of(this).detail(s(p, "content_id", ""), base));
            case "/news/v1/page": return new Out(200, "text/html; charset=utf-8", News.of(this).page(s(p, "content_id", "")));
            case "/video/v1/list": return ok(News.of(this).videos(s(p, "type", ""), i(p, "token", 1), base));
            default: return null;
        }
    }

    // ------------------------------------------------------------------ mall

    private JsonArray games() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            a.add(o("id", g.get("id"), "game", g.get("game"), "url", img(s(g, "icon", "game.png"))));
        }
        return a;
    }

    /** The DataBean of one mall skin; status from the balance: 0 earn coins, 1 ok, 3 active short, 2 exchanged. */
    private JsonObject skinBean(JsonObject s) {
        int id = s.get("id").getAsInt(), price = i(s, "price", 0), need = i(s, "skinActive", 0);
        int status = exchanged.contains(id) ? 2 : score >= price ? (active >= need ? 1 : 3) : 0;
        return o("id", id, "skin", s.get("skin"), "skinReward", String.valueOf(price), "status", status,
                "game", s.get("game"), "favorite", favourites.contains(id) ? 1 : 0, "skinImg", img(s(s, "img", "skin.png")),
                "skinSmallImg", img(s(s, "img", "skin.png")), "skinActive", need, "grade", i(s, "grade", 0),
                "weights", i(s, "weights", 0), "skinAttributes", s(s, "attributes", ""), "day", i(s, "day", 0),
                "skinExchangeVolume", volume.getOrDefault(id, 0), "packageName", "", "sessionId", 0,
                "ctime", s(s, "ctime", ""), "utime", s(s, "ctime", ""), "deleteTime", null);
    }

    private JsonArray beans(Collection<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            if (skins.containsKey(id)) {
                a.add(skinBean(skins.get(id)));
            }
        }
        return a;
    }

    /** by=0: skins of the game named content; by=1: names containing content. skip is a 1-based page. */
    private JsonArray skinList(JsonObject p, Collection<Integer> from) {
        int by = i(p, "by", 0), page = Math.max(1, i(p, "skip", 1)), take = Math.max(1, i(p, "take", 20));
        String content = s(p, "content", "");
        List<Integer> hits = new ArrayList<>();
        for (int id : from) {
            JsonObject s = skins.get(id);
            if (s == null) {
                continue;
            }
            boolean match = content.isEmpty()
                    || (by == 1 ? s(s, "skin", "").contains(content) || s(s, "game", "").contains(content)
                    : s(s, "game", "").equals(content));
            if (match) {
                hits.add(id);
            }
        }
        int fromIdx = Math.min(hits.size(), (page - 1) * take);
        return beans(hits.subList(fromIdx, Math.min(hits.size(), fromIdx + take)));
    }

    /** getSkinsBySelected's list: each skin's favorite is 1 when it is selected (select toggles it). */
    private JsonArray markSelected(JsonArray list) {
        list.forEach(e -> e.getAsJsonObject().addProperty("favorite", selected.contains(e.getAsJsonObject().get("id").getAsInt()) ? 1 : 0));
        return list;
    }

    /** Marks a known skin: like only adds (the app has no un-like), select toggles the mark. */
    private JsonObject mark(Set<Integer> set, int skinId, boolean toggle) {
        if (!skins.containsKey(skinId)) {
            return o("status", 1, "favorite", 0, "skinId", skinId);
        }
        boolean now = !toggle || !set.remove(skinId);
        if (now) {
            set.add(skinId);
        }
        return o("status", 0, "favorite", now ? 1 : 0, "skinId", skinId);
    }

    /** ExchangeResultBean.status: 0 ok, 2 coins short or already exchanged, 17 active short. */
    private JsonObject exchangeSkin(int skinId) {
        JsonObject s = skins.get(skinId);
        if (s == null) {
            throw new Refused(1404, "皮肤不存在");
        }
        int price = i(s, "price", 0), status;
        if (exchanged.contains(skinId) || score < price) {
            status = 2;
        } else if (active < i(s, "skinActive", 0)) {
            status = 17;
        } else {
            status = 0;
            score -= price;
            exchanged.add(skinId);
            volume.merge(skinId, 1, Integer::sum);
            markAction(0);
            events.add(new String[]{"2", s(s, "game", ""), fill(str(marqueeSeed(), "self2"), s(s, "skin", ""), price, "")});
        }
        return o("status", status, "skin", s.get("skin"), "game", s.get("game"), "id", skinId,
                "price", price, "userScore", score, "userActive", active);
    }

    private JsonObject getReward() {
        rollRewardDay();
        JsonObject rw = seed.getAsJsonObject("reward");
        if (rewardsToday >= i(rw, "dailyLimit", 10)) {
            return o("isSeeVideo", false, "reward", 0, "id", 0);
        }
        JsonArray amounts = rw.getAsJsonArray("amounts");
        int amount = amounts.get(rewardsToday % amounts.size()).getAsInt();
        int id = ++rewardSeq;
        rewardsToday++;
        pendingRewards.put(id, amount);
        return o("isSeeVideo", true, "reward", amount, "id", id);
    }

    private JsonObject receiveReward(int id) {
        Integer amount = pendingRewards.remove(id);
        if (amount == null) {
            throw new Refused(1001, "奖励不存在或已领取");
        }
        addScore(amount);
        return o("reward", amount, "id", id, "isSeeVideo", false, "userScore", score);
    }

    private JsonObject balance() {
        return o("userScore", score, "userActive", active, "userDiamond", diamonds, "uid", uid);
    }

    private JsonObject panicBuy() {
        JsonObject pb = seed.getAsJsonObject("panicBuy");
        LocalDateTime now = LocalDateTime.now();
        JsonObject current = null;
        for (int dayOffset = 0; dayOffset < 2 && current == null; dayOffset++) {
            LocalDate d = now.toLocalDate().plusDays(dayOffset);
            for (JsonElement e : pb.getAsJsonArray("sessions")) {
                JsonObject ss = e.getAsJsonObject();
                LocalDateTime start = d.atTime(LocalTime.parse(s(ss, "start", "00:00")));
                LocalDateTime end = d.atTime(LocalTime.parse(s(ss, "end", "00:00")));
                if (now.isBefore(end)) {
                    current = o("status", now.isBefore(start) ? 2 : 1, "startTime", start.format(TIME),
                            "endTime", end.format(TIME), "session", s(ss, "session", ""));
                    break;
                }
            }
        }
        return o("status", pb.get("open").getAsBoolean(), "activityUrl", s(pb, "activityUrl", ""),
                "currentSessionInfo", current);
    }

    private JsonObject marqueeSeed() {
        return seed.getAsJsonObject("marquee");
    }

    /** Seed lines filled with seeded user names and this game's skins, after the user's own events. */
    private JsonArray marquee(int type, String game) {
        JsonArray out = new JsonArray();
        for (int k = events.size() - 1; k >= 0; k--) {
            String[] ev = events.get(k);
            if (ev[0].equals(String.valueOf(type)) && (game == null || game.isEmpty() || ev[1].isEmpty() || ev[1].equals(game))) {
                out.add(ev[2]);
            }
        }
        JsonArray lines = marqueeSeed().getAsJsonArray(String.valueOf(type));
        if (lines == null) {
            return out;
        }
        JsonArray users = marqueeSeed().getAsJsonArray("users");
        List<JsonObject> gameSkins = new ArrayList<>();
        skins.values().forEach(s -> {
            if (game == null || game.isEmpty() || s(s, "game", "").equals(game)) {
                gameSkins.add(s);
            }
        });
        for (int k = 0; k < Math.max(lines.size(), Math.min(6, gameSkins.size())); k++) {
            JsonObject s = gameSkins.isEmpty() ? null : gameSkins.get(k % gameSkins.size());
            int n = type == 2 && s != null ? i(s, "price", 0) : 10 * (1 + k % 5);
            out.add(fill(lines.get(k % lines.size()).getAsString(), s == null ? "" : s(s, "skin", ""), n,
                    users.get(k % users.size()).getAsString()));
        }
        return out;
    }

    private static String fill(String t, String skin, int n, String user) {
        return t.replace("{skin}", skin).replace("{n}", String.valueOf(n)).replace("{user}", user);
    }

    /** BonusSkinBean; the newcomer coins are credited the first time only. */
    private JsonObject newcomer() {
        JsonObject nc = seed.getAsJsonObject("newcomer");
        int reward = i(nc, "rewardNum", 0);
        boolean first = !newcomerReceived;
        if (first) {
            newcomerReceived = true;
            addScore(reward);
        }
        return o("name", nc.get("name"), "rewardNum", reward, "info", nc.get("info"), "received", !first, "userScore", score);
    }

    // ------------------------------------------------------------------ CD keys

    private JsonObject cdk() {
        return seed.getAsJsonObject("cdk");
    }

    private JsonObject cdkSkinBean(JsonObject s) {
        int id = s.get("id").getAsInt();
        return o("id", id, "skin", s.get("skin"), "skinImg", img(s(s, "img", "cdk.png")), "skinAttributes", s(s, "attributes", ""),
                "skinExchangeVolume", volume.getOrDefault(id, 0), "skinActive", i(s, "skinActive", 0),
                "weights", i(s, "weights", 0), "game", s.get("game"), "grade", i(s, "grade", 0),
                "skinReward", String.valueOf(i(s, "diamond", 0)), "diamond", i(s, "diamond", 0),
                "stock", keyPools.get(id).size(), "type", i(s, "type", 0), "ctime", "2023-06-01 10:00:00",
                "utime", "2023-06-01 10:00:00", "deleteTime", null);
    }

    private JsonObject cdkPage(int size, int page, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : cdkSkins.values()) {
            if (type == 0 || i(s, "type", 0) == type) {
                list.add(cdkSkinBean(s));
            }
        }
        size = Math.max(1, size);
        int from = Math.min(list.size(), (Math.max(1, page) - 1) * size);
        // The answer that tells a new user of the new-user diamonds gives them; later answers say newUser false.
        boolean newUser = newUserDiamondsPending;
        int newUserReward = i(cdk(), "newUserReward", 0);
        if (newUser) {
            newUserDiamondsPending = false;
            diamonds += newUserReward;
            totalDiamond += newUserReward;
        }
        String now = LocalDateTime.now().format(TIME);
        return o("minDiamond", i(cdk(), "minDiamond", 0), "newUser", newUser,
                "playVideoReward", i(cdk(), "playVideoReward", 0),
                "reward", newUser ? newUserReward : firstExchangeDiamondsPending,
                "skinList", list.subList(from, Math.min(list.size(), from + size)), "userActive", active,
                "userDiamondInfo", o("id", 1, "uid", uid, "currentDiamond", diamonds, "totalDiamond", totalDiamond,
                        "ctime", now, "utime", now));
    }

    /** Claims pending first-exchange diamonds; with none pending, the video reward. Answers the amount. */
    private int receiveDiamonds() {
        int amount = firstExchangeDiamondsPending;
        firstExchangeDiamondsPending = 0;
        if (amount == 0) {
            amount = i(cdk(), "playVideoReward", 0);
        }
        diamonds += amount;
        totalDiamond += amount;
        return amount;
    }

    private JsonObject exchangeCdk(int skinId) {
        JsonObject s = cdkSkins.get(skinId);
        if (s == null) {
            throw new Refused(1404, "商品不存在");
        }
        int price = i(s, "diamond", 0);
        if (diamonds < price) {
            return o("status", false, "wantage", price - diamonds, "cdKeyList", new JsonArray(), "url", "",
                    "isFirstExchange", false, "reward", 0);
        }
        if (active < i(s, "skinActive", 0)) {
            throw new Refused(17, "活跃度不足");
        }
        Deque<String> pool = keyPools.get(skinId);
        if (pool.isEmpty()) {
            throw new Refused(1002, "兑换码已兑完");
        }
        boolean first = cdkRecords.isEmpty();
        String key = pool.poll();
        diamonds -= price;
        volume.merge(skinId, 1, Integer::sum);
        cdKeys.add(key);
        int reward = first ? i(cdk(), "firstExchangeReward", 0) : 0;
        firstExchangeDiamondsPending += reward;
        String now = LocalDateTime.now().format(TIME);
        JsonArray keys = new JsonArray();
        keys.add(key);
        cdkRecords.add(o("id", cdkRecords.size() + 1, "uid", uid, "type", s(s, "attributes", ""), "diamond", price,
                "cdKeys", keys, "url", s(s, "url", ""), "skin", s.get("skin"), "skinId", skinId, "ctime", now, "utime", now));
        return o("status", true, "wantage", 0, "cdKeyList", keys, "url", s(s, "url", ""), "isFirstExchange", first,
                "reward", reward);
    }

    private JsonArray cdkRecordPage(int page, int pageSize) {
        List<JsonObject> newest = new ArrayList<>(cdkRecords);
        java.util.Collections.reverse(newest);
        pageSize = Math.max(1, pageSize);
        int from = Math.min(newest.size(), (Math.max(1, page) - 1) * pageSize);
        JsonArray a = new JsonArray();
        newest.subList(from, Math.min(newest.size(), from + pageSize)).forEach(a::add);
        return a;
    }

    /** Billing stand-in: an order with a prepay_id that is never marked paid. */
    private JsonObject prepay(JsonObject p) {
        String prepayId = "wx" + System.currentTimeMillis() + String.format("%04d", orders.size() + 1);
        JsonObject order = o("prepay_id", prepayId, "out_trade_no", s(p, "out_trade_no", ""), "amount", i(p, "amount", 0),
                "description", s(p, "description", ""), "trade_state", "NOTPAY");
        orders.add(order);
        return order.deepCopy();
    }

    // ------------------------------------------------------------------ welfare

    private JsonObject welfare() {
        return seed.getAsJsonObject("welfare");
    }

    private void rollActionDay() {
        if (!LocalDate.now().equals(actionDay)) {
            actionDay = LocalDate.now();
            actionsDone.clear();
            actionsClaimed.clear();
        }
    }

    private void markAction(int type) {
        rollActionDay();
        actions.values().forEach(a -> {
            if (i(a, "type", -1) == type) {
                actionsDone.add(i(a, "id", -1));
            }
        });
    }

    private JsonObject actionBean(JsonObject a) {
        int id = i(a, "id", -1);
        boolean claimed = actionsClaimed.contains(id);
        return o("id", id, "index", i(a, "index", 0), "type", i(a, "type", 0), "name", s(a, "name", ""),
                "text", claimed ? "今日已领取" : s(a, "text", ""), "active", i(a, "active", 0),
                "available", actionsDone.contains(id) && !claimed, "done", actionsDone.contains(id), "claimed", claimed);
    }

    private JsonObject welfarePage() {
        rollActionDay();
        JsonArray list = new JsonArray();
        boolean useTime = false;
        for (JsonObject a : actions.values()) {
            list.add(actionBean(a));
            // an app-use-time action still to be claimed today
            useTime |= i(a, "type", -1) == 3 && !actionsClaimed.contains(i(a, "id", -1));
        }
        return o("userActive", active, "userScore", score, "appUseTime", i(welfare(), "appUseTime", 0),
                "hasAppUserTimeAction", useTime, "actionList", list);
    }

    private JsonObject addAction(int type) {
        rollActionDay();
        JsonArray done = new JsonArray();
        for (JsonObject a : actions.values()) {
            if (i(a, "type", -1) == type) {
                actionsDone.add(i(a, "id", -1));
                done.add(actionBean(a));
            }
        }
        if (done.size() == 0) {
            throw new Refused(1003, "no welfare action of type " + type);
        }
        return o("type", type, "actions", done);
    }

    /** Claims the active points of a completed action (the server's own amount, not the client's). */
    private JsonObject updateActive(int actionId) {
        rollActionDay();
        JsonObject a = actions.get(actionId);
        if (a == null) {
            throw new Refused(1404, "任务不存在");
        }
        if (!actionsDone.contains(actionId) || actionsClaimed.contains(actionId)) {
            throw new Refused(1004, "任务未完成或今日已领取");
        }
        actionsClaimed.add(actionId);
        int gain = i(a, "active", 0);
        active += gain;
        events.add(new String[]{"3", "", fill(str(marqueeSeed(), "self3"), "", gain, "")});
        String now = LocalDateTime.now().format(TIME);
        return o("id", actionId, "uid", uid, "type", i(a, "type", 0), "active", gain, "userActive", active,
                "ctime", now, "utime", now);
    }

    private JsonObject exchangeRule(int type) {
        JsonObject rule = welfare().getAsJsonObject("exchanges").getAsJsonObject(String.valueOf(type));
        if (rule == null) {
            throw new Refused(1005, "unknown exchange type " + type);
        }
        return rule;
    }

    private int balanceOf(String what) {
        return what.equals("active") ? active : score;
    }

    /** DetectBean: status 1 when the balance covers the exchange; availableValue = gain, consumeValue = cost. */
    private JsonObject detect(int type) {
        JsonObject rule = exchangeRule(type);
        int cost = i(rule, "cost", 0);
        boolean enough = balanceOf(s(rule, "consume", "score")) >= cost;
        return o("status", enough ? 1 : 0, "availableValue", i(rule, "amount", 0), "consumeValue", cost, "type", type,
                "balance", balanceOf(s(rule, "consume", "score")));
    }

    private JsonObject exchangeUserActive(int type) {
        JsonObject rule = exchangeRule(type);
        String consume = s(rule, "consume", "score");
        int cost = i(rule, "cost", 0), amount = i(rule, "amount", 0);
        if (balanceOf(consume) < cost) {
            throw new Refused(1006, consume.equals("active") ? "活跃度不足" : "金币不足");
        }
        if (consume.equals("active")) {
            active -= cost;
        } else {
            score -= cost;
        }
        if (s(rule, "gain", "active").equals("active")) {
            active += amount;
        } else {
            addScore(amount);
        }
        activeExchangeNum++;
        return o("uid", uid, "active", active, "score", score, "activeExchangeNum", activeExchangeNum, "taskId", type);
    }

    /** IntegralTaskBean: 0 when the wall is off, 5 when submitted, 1 (with text) when locked, 2 when open. */
    private JsonObject wallDetect() {
        JsonObject w = welfare().getAsJsonObject("integralWall");
        int status = !w.has("enabled") || !w.get("enabled").getAsBoolean() ? 0
                : wallSubmissions.containsKey(i(w, "taskId", 0)) ? 5 : active < i(w, "minActive", 0) ? 1 : 2;
        String text = status == 5 ? s(w, "doneText", "") : status == 1 ? s(w, "lockedText", "") : "";
        return o("status", status, "text", text, "name", w.get("name"), "active", i(w, "active", 0), "taskId", w.get("taskId"));
    }

    private JsonObject wallSubmit(int taskId, String wechat, int files) {
        JsonObject w = welfare().getAsJsonObject("integralWall");
        if (taskId != i(w, "taskId", 0)) {
            throw new Refused(1404, "任务不存在");
        }
        if (files == 0 || wechat.isEmpty()) {
            throw new Refused(1007, "请填写微信号并上传截图");
        }
        if (wallSubmissions.containsKey(taskId)) {
            throw new Refused(1008, "该任务已提交");
        }
        active += i(w, "active", 0);
        JsonObject sub = o("taskId", taskId, "wechat", wechat, "files", files, "status", "submitted",
                "active", i(w, "active", 0), "ctime", LocalDateTime.now().format(TIME));
        wallSubmissions.put(taskId, sub);
        return sub.deepCopy();
    }

    // ------------------------------------------------------------------ tasks

    private void addScore(int n) {
        score += n;
        todayScore += n;
        totalScore += n;
    }

    private void rollTaskDay() {
        if (!LocalDate.now().equals(taskDay)) {
            taskDay = LocalDate.now();
            todayScore = 0;
            tasks.values().forEach(t -> {
                if (i(t, "daily", 0) == 1) {
                    taskDone.remove(i(t, "id", 0));
                }
            });
        }
    }

    private JsonObject taskBean(JsonObject t) {
        int[] d = taskDone.getOrDefault(i(t, "id", 0), new int[3]);
        JsonObject b = t.deepCopy();
        b.addProperty("done_num", d[0]);
        b.addProperty("ts", d[1]);
        b.addProperty("is_append", d[2]);
        b.addProperty("status", d[0] >= i(t, "total_num", 1) ? 1 : 0);
        b.addProperty("icon", img(s(t, "icon", "task.png")));
        return b;
    }

    private JsonObject taskList(String group) {
        rollTaskDay();
        JsonArray list = new JsonArray();
        tasks.values().forEach(t -> {
            if (group == null || group.isEmpty() || s(t, "group_name", "").equals(group)) {
                list.add(taskBean(t));
            }
        });
        return o("tasks", list, "type", group);
    }

    private JsonObject scoreAdd(int id) {
        rollTaskDay();
        JsonObject t = tasks.get(id);
        if (t == null) {
            throw new Refused(1404, "任务不存在");
        }
        int[] d = taskDone.computeIfAbsent(id, k -> new int[3]);
        if (d[0] >= i(t, "total_num", 1)) {
            throw new Refused(1009, "今日次数已用完");
        }
        d[0]++;
        d[1] = (int) (System.currentTimeMillis() / 1000);
        addScore(i(t, "award_num", 0));
        events.add(new String[]{"3", "", fill(str(marqueeSeed(), "self3").replace("活跃度", "金币"), "", i(t, "award_num", 0), "")});
        return o("id", id, "award_num", i(t, "award_num", 0), "done_num", d[0], "current_score", score,
                "today_score", todayScore, "total_score", totalScore);
    }

    private JsonObject scoreQuery() {
        rollTaskDay();
        return o("current_score", score, "today_score", todayScore, "total_score", totalScore, "uid", uid);
    }

    /** Records is_append and the time on a task; the award itself goes through score/add. */
    private JsonObject taskUpdate(int id, int isAppend) {
        rollTaskDay();
        if (!tasks.containsKey(id)) {
            throw new Refused(1404, "任务不存在");
        }
        int[] d = taskDone.computeIfAbsent(id, k -> new int[3]);
        d[1] = (int) (System.currentTimeMillis() / 1000);
        d[2] = isAppend;
        return taskBean(tasks.get(id));
    }

    private JsonObject apkInfo(String packageName, String channel) {
        JsonObject apk = seed.getAsJsonObject("apk");
        String pkg = s(seed.getAsJsonObject("user"), "packageName", "");
        if (packageName != null && !packageName.isEmpty() && !packageName.equals(pkg)) {
            throw new Refused(1404, "unknown package " + packageName);
        }
        return o("version_code", apkVersionCode, "version_name", s(apk, "version_name", ""),
                "apk_url", base + "/apk/app.apk", "upgrade_info", s(apk, "upgrade_info", ""),
                "force_upgrade", i(apk, "force_upgrade", 0), "package_name", pkg, "channel", channel);
    }

    // ------------------------------------------------------------------ sign-in

    private JsonArray cycle() {
        return seed.getAsJsonObject("sign").getAsJsonArray("cycle");
    }

    /** A missed day breaks the streak; a new day clears today's flags. */
    private void normalizeSign() {
        LocalDate today = LocalDate.now();
        if (lastSign != null && lastSign.isBefore(today.minusDays(1))) {
            signDays = 0;
        }
        if (lastSign == null || !lastSign.equals(today)) {
            doubledToday = false;
        }
    }

    private JsonObject signPage() {
        normalizeSign();
        boolean signedToday = LocalDate.now().equals(lastSign);
        JsonArray body = new JsonArray();
        int k = 0;
        for (JsonElement e : cycle()) {
            JsonObject c = e.getAsJsonObject();
            body.add(o("id", ++k, "day", i(c, "day", k), "title", s(c, "title", ""), "name", s(c, "name", ""),
                    "score", i(c, "score", 0), "multiple", i(c, "multiple", 0), "action", 0, "type", s(c, "type", ""),
                    "status", k <= signDays ? 1 : 0, "icon", img(s(c, "icon", "sign.png")), "logo", img(s(c, "icon", "sign.png"))));
        }
        return o("sign_title", o("days", signDays, "is_sign", signedToday ? 1 : 0, "is_doubled", doubledToday ? 1 : 0,
                "remind", signRemind), "sign_body", body);
    }

    /** Signs today: adds the next day of the cycle and its reward. v4 answers SignGetSkinBeanTwo, xtasks SignInBean. */
    private JsonObject signIn(boolean v4) {
        normalizeSign();
        LocalDate today = LocalDate.now();
        if (today.equals(lastSign)) {
            throw new Refused(1010, "今日已签到");
        }
        if (signDays >= cycle().size()) {
            signDays = 0;
        }
        JsonObject c = cycle().get(signDays).getAsJsonObject();
        signDays++;
        lastSign = today;
        doubledToday = false;
        lastSignReward = i(c, "score", 0);
        lastSignMultiple = i(c, "multiple", 0);
        addScore(lastSignReward);
        diamonds += i(c, "diamonds", 0);
        totalDiamond += i(c, "diamonds", 0);
        markAction(1);
        if (v4) {
            return o("award_score", lastSignReward, "name", s(c, "name", ""), "type", s(c, "type", ""),
                    "info", c.has("info") ? c.get("info") : new JsonArray(), "day", signDays, "days", signDays);
        }
        return o("award_score", lastSignReward, "day", signDays, "days", signDays, "doubled", false, "current_score", score);
    }

    private JsonObject signDouble() {
        normalizeSign();
        if (!LocalDate.now().equals(lastSign)) {
            throw new Refused(1011, "今日尚未签到");
        }
        if (doubledToday || lastSignMultiple < 2) {
            throw new Refused(1012, "今日奖励已翻倍或不可翻倍");
        }
        int extra = lastSignReward * (lastSignMultiple - 1);
        addScore(extra);
        doubledToday = true;
        return o("award_score", extra, "day", signDays, "days", signDays, "doubled", true, "current_score", score);
    }

    private JsonObject remind(int on) {
        signRemind = on == 0 ? 0 : 1;
        return o("remind", signRemind);
    }

    // ------------------------------------------------------------------ misc

    private JsonObject bonus() {
        int money = bonusReceived ? 0 : i(seed.getAsJsonObject("bonus"), "money", 0);
        bonusReceived = true;
        return o("money", money);
    }

    private JsonObject inviteCode(String code) {
        if (code.isEmpty()) {
            throw new Refused(1013, "邀请码不能为空");
        }
        if (code.equalsIgnoreCase(s(seed.getAsJsonObject("user"), "inviteCode", ""))) {
            throw new Refused(1014, "不能填写自己的邀请码");
        }
        if (invitedBy != null) {
            throw new Refused(1015, "已填写过邀请码");
        }
        invitedBy = code;
        markAction(2);
        return o("invited", true, "invite_code", code);
    }

    private JsonObject adCodeConfig(String codeId) {
        JsonObject codes = seed.getAsJsonObject("adCodes");
        JsonElement c = codes.has(codeId) ? codes.get(codeId) : codes.get("default");
        return o("code", 0, "msg", "OK", "data", c);
    }

    /** Rule configs from the seed; the name may carry appended params ("&a=b"), which are cut off. */
    private Out config(String rest) {
        Matcher m = Pattern.compile("^(ttlp-[A-Za-z0-9]+-prod)").matcher(rest);
        if (!m.find()) {
            return notFound("/rule/v1/calculate/" + rest);
        }
        String name = m.group(1);
        if (name.equals("ttlp-webviewResource-prod")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("webResources")) {
                JsonObject w = e.getAsJsonObject();
                String only = w.get("only").getAsString();
                list.add(o("only", only, "weburl", w.get("weburl"), "md5", Assets.md5(webPackages.get(only)),
                        "gzurl", base + "/web/pkg/" + only + ".tar.gz"));
            }
            return ok(o("webResList", list));
        }
        JsonElement c = seed.getAsJsonObject("configs").get(name);
        if (c == null) {
            return notFound("/rule/v1/calculate/" + name);
        }
        return ok(JsonParser.parseString(GSON.toJson(c).replace("{base}", base)));
    }

    private static boolean isReportPath(String path) {
        return path.startsWith("/report") || path.startsWith("/log") || path.startsWith("/ad-behavior/")
                || path.startsWith("/v3/stat/") || path.contains("/report/") || path.endsWith("/report");
    }

    /** Keeps the report; the answer suits every reporter: code 0, data 1, result 1. */
    private Out keepReport(Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8);
        JsonElement body;
        try {
            body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            body = new JsonPrimitive(text);
        }
        if (body.isJsonPrimitive() && !body.getAsJsonPrimitive().isString()) {
            body = new JsonPrimitive(text);
        }
        JsonObject rep = o("path", r.path, "body", body, "params", r.p, "time", LocalDateTime.now().format(TIME));
        reports.add(rep);
        return raw(o("code", 0, "msg", "ok", "data", 1, "result", 1, "count", reports.size()));
    }

    // ------------------------------------------------------------------ helpers

    private void rollRewardDay() {
        if (!LocalDate.now().equals(rewardDay)) {
            rewardDay = LocalDate.now();
            rewardsToday = 0;
        }
    }

    private String img(String name) {
        return name.startsWith("http") ? name : base + "/img/" + name;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            j.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    static int i(JsonObject p, String k, int def) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : (int) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException bad) {
            return def;
        }
    }

    static String s(JsonObject p, String k, String def) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? def : e.getAsString();
    }

    private static String str(JsonObject p, String k) {
        return s(p, k, "");
    }
}
