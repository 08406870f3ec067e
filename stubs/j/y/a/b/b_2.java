package j.y.a.b;

import android.app.Application;

/**
 * Stand-in for the XianWan offerwall SDK's init entry (obfuscated name the app calls): keeps
 * the app id and secret; no server is reached.
 */
public class b_2 {

    public static Application application;
    public static String appId;
    public static String appSecret;
    public static boolean debug;

    public static void a(Application app, String id, String secret) {
        application = app;
        appId = id;
        appSecret = secret;
    }

    public static void a(boolean isDebug) {
        debug = isDebug;
    }
}
