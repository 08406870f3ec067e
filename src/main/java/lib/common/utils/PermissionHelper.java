package lib.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's runtime-permission helper.
 */
public class PermissionHelper {

    /** Request code of the permission dialog; AdMidController.ifCanLoadAd checks the result by it. */
    public static final int REQUEST_CODE = 10024;

    public static class Requester {

        /**
         * Runs {@code onGranted} at once when every permission is already granted; otherwise asks
         * for the missing ones (the answer reaches the activity's onRequestPermissionsResult).
         */
        public static void request(Activity activity, String[] permissions, Runnable onGranted) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                onGranted.run();
            } else {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }
}
