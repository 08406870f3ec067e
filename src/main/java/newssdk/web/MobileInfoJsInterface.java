package newssdk.web;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import org.json.JSONObject;

/**
 * The JS bridge "mobile_info" of the news pages: the page asks for the device and app it runs in and
 * the signed-in user, as JSON (mobile_info.getMobileInfo()).
 */
public class MobileInfoJsInterface {

    private final Context context;

    public MobileInfoJsInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String getMobileInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("package_name", context.getPackageName());
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("version_name", pkg.versionName);
            info.put("version_code", pkg.versionCode);
            UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
            info.put("user_id", user == null ? "" : user.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
