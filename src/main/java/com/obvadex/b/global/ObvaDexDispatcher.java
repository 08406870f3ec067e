package com.obvadex.b.global;

import android.util.Log;

/**
 * Runs a handler class with arguments: dispatcher makes a new instance of the class (a
 * ObvaDexDispatcher.Handler with a no-argument constructor) and hands it the arguments. A handler
 * that cannot be made or that throws is logged; the caller goes on.
 */
public class ObvaDexDispatcher {

    /** What a dispatched class does with the arguments it is handed. */
    public interface Handler {
        void handle(Object... args);
    }

    public static void dispatcher(Class<?> handlerClass, Object... args) {
        try {
            Handler handler = (Handler) handlerClass.getDeclaredConstructor().newInstance();
            handler.handle(args);
        } catch (Throwable t) {
            Log.e("ObvaDexAd", "dispatcher " + handlerClass.getName() + ": " + t, t);
        }
    }
}
