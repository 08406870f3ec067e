/*
 * Part of the backend stand-in (see BackendServer): the ad layer's report endpoints. Each report is
 * checked the way the server side of its sender would, kept in the server's reports() list with its
 * kind, and answered in the shape the sender reads:
 *  - behaviour (AdConfig.adLogUrl, /ad-behavior/...): the action report; each action's base64
 *    errormsg is decoded next to it. Answer {"code":0}.
 *  - stat (AdConfig.statUrl, /v3/stat/union/collection): stat and per-slot load reports (event_type
 *    4 filled, 5 failed, "load"); event (AdConfig.reportUrl, /ad/v1/report/event): show/click/...
 *    reports of the own ad server. Both need imp, device and app; answer {"result":1} (0 when one is
 *    missing).
 *  - reward (/ad/v1/report/reward): the body is the AES/CBC/PKCS5 cipher text (base64) of
 *    {position_id, request_id}; the query carries timestamp and signature = MD5(secret + timestamp +
 *    body). Key, IV and secret are the server's own, served (base64) in its init config
 *    (/ad/v1/init/config, seed adInit.init: aesKey, aesIv, signatureSecret). Answer {"code":0,"data":1}
 *    when the signature holds and the body decrypts, else a non-zero code and data 0.
 *  - NGA close (/ad/v1/report/nga/close): answer {"code":0,"message":"ok"}.
 */
package server;

import static server.BackendServer.o;
import static server.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AdReports {

    private AdReports() {
    }

    /** The action report at adLogUrl. */
    static JsonObject behaviour(String path, byte[] body, JsonObject params, List<JsonObject> reports) {
        JsonElement json = parse(body);
        if (json.isJsonObject() && json.getAsJsonObject().get("action") instanceof JsonArray) {
            for (JsonElement a : json.getAsJsonObject().getAsJsonArray("action")) {
                String msg = a.isJsonObject() ? s(a.getAsJsonObject(), "errormsg", "") : "";
                if (!msg.isEmpty()) {
                    a.getAsJsonObject().addProperty("errormsgText", text(decode(msg)));
                }
            }
        }
        keep(reports, path, "behaviour", json, params);
        return o("code", 0, "msg", "ok");
    }

    /** A stat/load report at statUrl, or a show/click report at reportUrl ({imp, device, app}). */
    static JsonObject event(String path, String kind, byte[] body, JsonObject params, List<JsonObject> reports) {
        JsonElement json = parse(body);
        boolean whole = json.isJsonObject() && json.getAsJsonObject().get("imp") instanceof JsonObject
                && json.getAsJsonObject().get("device") instanceof JsonObject
                && json.getAsJsonObject().get("app") instanceof JsonObject;
        if (whole && kind.equals("stat")) {
            int type = BackendServer.i(json.getAsJsonObject().getAsJsonObject("imp"), "event_type", 0);
            kind = type == 4 || type == 5 ? "load" : kind;
        }
        keep(reports, path, kind, json, params);
        return whole ? o("result", 1, "msg", "ok") : o("result", 0, "msg", "imp, device and app are required");
    }

    /** The reward report: signature checked and body decrypted with the init config's key, IV and secret. */
    static JsonObject reward(String path, byte[] body, JsonObject params, JsonObject init, List<JsonObject> reports) {
        String cipherText = new String(body, StandardCharsets.UTF_8);
        String expected = md5(text(decode(s(init, "signatureSecret", ""))) + s(params, "timestamp", "") + cipherText);
        boolean signed = expected.equalsIgnoreCase(s(params, "signature", ""));
        JsonElement plain = JsonNull.INSTANCE;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decode(s(init, "aesKey", "")), "AES"),
                    new IvParameterSpec(decode(s(init, "aesIv", ""))));
            plain = parse(cipher.doFinal(decode(cipherText)));
        } catch (Exception | Error undecryptable) {
            plain = JsonNull.INSTANCE;
        }
        JsonObject rep = keep(reports, path, "reward", plain, params);
        rep.addProperty("cipher", cipherText);
        rep.addProperty("signatureOk", signed);
        if (!signed) {
            return o("code", 1, "msg", "signature mismatch", "data", 0);
        }
        if (!plain.isJsonObject()) {
            return o("code", 2, "msg", "body does not decrypt", "data", 0);
        }
        return o("code", 0, "msg", "ok", "data", 1);
    }

    /** The NGA self-rendered feed ad's close report. */
    static JsonObject ngaClose(String path, byte[] body, JsonObject params, List<JsonObject> reports) {
        keep(reports, path, "ngaClose", parse(body), params);
        return o("code", 0, "message", "ok");
    }

    private static JsonObject keep(List<JsonObject> reports, String path, String kind, JsonElement body, JsonObject params) {
        JsonObject rep = o("path", path, "kind", kind, "body", body, "params", params,
                "time", LocalDateTime.now().format(BackendServer.TIME));
        reports.add(rep);
        return rep;
    }

    private static JsonElement parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(text);
        }
    }

    private static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException notBase64) {
            return new byte[0];
        }
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
