/*
 * Singleton factory that returns a new DefaultAdLoader on every call, whatever SDKType is passed.
 */
package app.ad.loader;

import com.dn.sdk.lib.SDKType;

import app.ad.loader.impl.DefaultAdLoader;

public class AdLoaderFactory {

    public static final AdLoaderFactory INSTANCE = new AdLoaderFactory();


    public static AdLoaderFactory getInstance() {
        return INSTANCE;
    }


    public AdLoader createAdLoader(SDKType sdkType) {

        return new DefaultAdLoader();

    }
}
