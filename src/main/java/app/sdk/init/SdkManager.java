/*
 * Initializes an external SDK with app credentials and opens a page through it, identified by the
 * signed-in user and the device. init does its work only when the application is non-null and both
 * credentials are non-empty. openPlayCenter builds a page configuration and passes it on, logging
 * any exception instead of throwing it.
 */
package app.sdk.init;

import android.app.Application;
import android.text.TextUtils;

import com.dn.projectb.xwsdk.R;
import com.obvadex.common.contract.LoginHelp;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import app.core.support.util.ChannelUtil;
import j.y.a.b.a_2;
import j.y.a.b.b_2;
import lib.common.utils.AppUtils;
import lib.common.utils.LogUtils;

public class SdkManager {

    public static SdkManager getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static SdkManager instance = new SdkManager();
    }

    public void init(Application application, String androidAppid, String androidSecret) {
        if (application == null) {
            return;
        }

        // With either credential empty, init returns silently and the SDK call is skipped.
        if (!TextUtils.isEmpty(androidAppid) && !TextUtils.isEmpty(androidSecret)) {
            b_2.a(application, androidAppid, androidSecret);
            b_2.a(false);
        }
    }

    public void openPlayCenter(){
        try {
            // Stays empty when no user is logged in, so the identity sent is "|" followed by the
            // device id; with user 123 and device abc it is "123|abc".
            String userId = "";
            if(LoginHelp.getInstance().getUserInfoBean()!=null){
                userId = LoginHelp.getInstance().getUserInfoBean().getId();
            }
            XWADPageConfig.b_2 aDPageBuilder = new XWADPageConfig.b_2(userId + "|" + AppUtils.getDeviceId());
            aDPageBuilder.b(0);
            aDPageBuilder.a("#016FFF");
            aDPageBuilder.a(R.mipmap.icon_return_clicked);
            aDPageBuilder.b("试玩赚活跃");
            aDPageBuilder.c("#FFFFFF");
            aDPageBuilder.d(ChannelUtil.getChannel());
            a_2.a(aDPageBuilder.a());
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }
}
