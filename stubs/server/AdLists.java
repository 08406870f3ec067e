/*
 * Part of the backend stand-in (see BackendServer): the own ad server's ad lists (AdConfig.baseUrl +
 * /ad/v1/list/{splash,banner,interstitial,feed,reward}). A POST carries the loader's request body
 * (BaseAdLoader.buildRequestParams: {imp{position, width, height, ad_type, page, count, ...}, device,
 * app}); the answer is the NewAdInfo the loaders parse: {"code":0,"msg":"ok","data":[DataBean, ...]},
 * each DataBean {ad_from, aid, price, extra_info, download_tip, parallel, unionInfo{appId,
 * positionId, appKey, renderVersion}}, the sources in the order the waterfall tries them. The list
 * is the one seeded for imp.position under the seed key "adLists" (position id -> list), else the
 * "default" list. Tests replace a position's list with BackendServer.setAdList and read the
 * requests with adListRequests().
 */
package server;

import static server.BackendServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class AdLists {

    private static final Map<BackendServer, AdLists> BY_SERVER = new WeakHashMap<>();

    private final Map<String, JsonArray> lists = new LinkedHashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();

    private AdLists(JsonObject seeded) {
        if (seeded != null) {
            seeded.entrySet().forEach(e -> lists.put(e.getKey(), e.getValue().getAsJsonArray()));
        }
    }

    static synchronized AdLists of(BackendServer server, JsonObject seed) {
        return BY_SERVER.computeIfAbsent(server, s -> new AdLists(seed.getAsJsonObject("adLists")));
    }

    /** The ad list for the request's position (path: which format asked, kept with the request). */
    synchronized JsonObject list(String path, JsonObject p) {
        JsonObject kept = p.deepCopy();
        kept.addProperty("path", path);
        requests.add(kept);
        JsonElement imp = p.get("imp");
        String position = imp != null && imp.isJsonObject() ? BackendServer.s(imp.getAsJsonObject(), "position", "") : "";
        JsonArray list = lists.containsKey(position) ? lists.get(position) : lists.getOrDefault("default", new JsonArray());
        return o("code", 0, "msg", "ok", "data", list.deepCopy());
    }

    synchronized void set(String positionId, JsonArray list) {
        lists.put(positionId, list.deepCopy());
    }

    synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }
}
