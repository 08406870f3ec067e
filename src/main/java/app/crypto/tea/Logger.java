package app.crypto.tea;

/**
 * Where LogUtil sends its lines when one is set (LogUtil.logger); without one they go to
 * LogDispatcher's handler.
 */
public interface Logger {

    void log(String message);

    void log(String name, String message);
}
