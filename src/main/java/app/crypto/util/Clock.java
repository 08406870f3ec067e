package app.crypto.util;

/**
 * The time source of the wlogin-style log helpers.
 */
public class Clock {

    public static long now() {
        return System.currentTimeMillis();
    }
}
