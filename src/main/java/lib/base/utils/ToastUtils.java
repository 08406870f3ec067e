/*
 * Shows short toasts, either with the caller's context or with the Application from
 * AppContextHolder when the caller has none.
 */
package lib.base.utils;

import android.content.Context;
import android.widget.Toast;

import lib.core.support.app.AppContextHolder;

public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message) {
        show(AppContextHolder.get(), message);
    }
}
