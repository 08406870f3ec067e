package lib.common.utils;

import android.net.Uri;

import com.obvadex.common.contract.LoginHelp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.core.support.utils.AppInfoUtils;

/**
 * The query string the rule and config services take: the app's identity, a timestamp and a
 * SHA-256 sign of the two, with the user id when asked for and signed in.
 */
public class ParamsUtils {

    public static String getCommonParams(boolean withUserId) {
        Uri.Builder query = new Uri.Builder()
                .appendQueryParameter("package_name", AppInfoUtils.getPackageName())
                .appendQueryParameter("channel", AppInfoUtils.getChannel())
                .appendQueryParameter("version", AppInfoUtils.getVersionName())
                .appendQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));
        if (withUserId && LoginHelp.getInstance().getUserInfoBean() != null) {
            query.appendQueryParameter("user_id", LoginHelp.getInstance().getUserInfoBean().getId());
        }
        String params = query.build().getEncodedQuery();
        return "?" + params + "&sign=" + sha256(params);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
