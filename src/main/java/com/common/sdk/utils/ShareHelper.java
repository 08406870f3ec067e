/*
 * Builds a plain-text ACTION_SEND intent from the stored message and starts it through a chooser.
 * getInstance makes a new helper on each call, so callers share nothing.
 */
package com.common.sdk.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text message through the system's share sheet.
 */
public class ShareHelper {

    private final Context context;
    private String message = "";

    private ShareHelper(Context context) {
        this.context = context;
    }

    public static ShareHelper getInstance(Context context) {
        return new ShareHelper(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(send, null);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the Application.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
