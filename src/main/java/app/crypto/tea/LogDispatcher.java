/*
 * Builds timestamped, thread- and caller-tagged log lines and passes them through a Handler bound
 * to the main looper. Each line therefore reaches the system log on the main thread, whatever
 * thread called sendLog.
 */
package app.crypto.tea;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;

public class LogDispatcher {

    /**
     * Created in the static initializer; sendLog does nothing if this is later set to null.
     */
    public static LogHandler handler;

    static
    {
        handler = new LogHandler();
        new LinkedList<>();
    }

    // Writes each dispatched line (message 2) to the system log on the main thread
    public static class LogHandler extends Handler {
        public LogHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Log.i("wlogin_sdk", msg.getData().getString("msg"));
            }
        }
    }

    // Formats a log line and posts it to the handler as message 2
    public static void sendLog(String ark, String msg) {
        if (handler == null) {
            return;
        }
        String ts = LogUtil.timestamp();
        String threadTag = LogUtil.threadTag();
        // Depth 3 skips callerLocation, sendLog and the LogUtil method that called it, so the tag
        // names the code that called LogUtil.
        String locTag = LogUtil.callerLocation(3);
        String constTag = LogUtil.constantTag();
        String wrapMsg = LogUtil.wrapBrackets(msg);
        StringBuilder sb = new StringBuilder();
        sb.append(ts);
        sb.append(threadTag);
        sb.append(locTag);
        sb.append(constTag);
        sb.append(wrapMsg);
        // The resulting line is [time][thread id][file:line][constant tag][msg] followed by ark
        // and a newline; LogUtil passes the text as ark and its tag as msg.
        sb.append(ark);
        sb.append("\n");
        String fina = sb.toString();

        Bundle args = new Bundle();
        args.putString("msg", fina);
        Message msgObj = new Message();
        msgObj.setData(args);
        msgObj.what = 2;
        handler.sendMessage(msgObj);
    }
}
