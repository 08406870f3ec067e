package j.y.a.b;

import com.xianwan.sdklibrary.helper.XWADPageConfig;

/**
 * Stand-in for the XianWan offerwall SDK's page entry (obfuscated name the app calls): the
 * offerwall page is the SDK's own and isn't rebuilt; the page last asked for is kept.
 */
public class a_2 {

    public static XWADPageConfig lastPage;

    public static void a(XWADPageConfig config) {
        if (b_2.application == null) {
            throw new IllegalStateException("offerwall SDK not initialised");
        }
        lastPage = config;
    }
}
