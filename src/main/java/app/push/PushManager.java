/*
 * Holds one eagerly created instance; init turns on JPush debug mode and then initializes JPush
 * with the given context.
 */
package app.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushManager {

    public static PushManager ourInstance = new PushManager();

    /**
     * 单例
     */
    public static PushManager getInstance() {
        return ourInstance;
    }

    public void init(Context context) {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
    }
}
