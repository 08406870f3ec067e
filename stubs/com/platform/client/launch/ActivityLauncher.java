package com.platform.client.launch;

import android.content.Context;

/**
 * Stand-in for the content SDK's page launcher (a user's feed and a user's page), which isn't
 * served: nothing opens; the page last asked for is kept.
 */
public class ActivityLauncher {

    public static String lastPage;
    public static String lastUserId;

    public static void openUserFeed(Context context, String userId) {
        lastPage = "feed";
        lastUserId = userId;
    }

    public static void openUserPage(Context context, String userId) {
        lastPage = "page";
        lastUserId = userId;
    }
}
