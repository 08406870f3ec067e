package com.obvadex.web.preload;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.priteren.daemon.core.BuildConfig;

/**
 * The route service "/webPreload/webResource": preLoadWebResource starts {@link DownZipService}
 * on the web resource list (BuildConfig.H5_ZIP).
 */
@Route(path = "/webPreload/webResource")
public class WebPreloadService implements IProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * Called by MainActivity with itself and the list url; the service is started on H5_ZIP.
     */
    public void preLoadWebResource(Context context, String url) {
        Intent intent = new Intent(context, DownZipService.class);
        intent.putExtra("url", BuildConfig.H5_ZIP);
        context.startService(intent);
    }
}
