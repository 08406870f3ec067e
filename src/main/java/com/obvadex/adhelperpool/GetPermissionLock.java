package com.obvadex.adhelperpool;

import com.obvadex.adhelperpool.bean.PermissionLockDto;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import j.j.o.e.d_2;
import j.j.o.k.a_2;
import j.j.o.k.c_2;
import j.j.s.d.g_2;

public class GetPermissionLock {

    public static void getPermissionLock() {
        // The URL is BASE_CONFIG_URL + PM_CONFIG + g_2.a(false), for example
        // ".../rule/v1/calculate/ttlp-permissionConfig-prod" followed by that suffix.
        a_2 request = j.j.o.a_2
                .c(BuildConfig.BASE_CONFIG_URL + BuildConfig.PM_CONFIG
                        + g_2.a(false));
        request.a(CacheMode.NO_CACHE);
        ((c_2) request).a(new d_2<PermissionLockDto>() {
            @Override
            public void onSuccess(PermissionLockDto baseResult) {
                // A null body leaves the stored lock unchanged, so AdMidController keeps using the
                // previous value.
                if (baseResult != null) {
                    PermissionLockHelper.getInstance().setPermissionLock(baseResult.permissionopen);
                }
            }

            // Errors are ignored, and the lock likewise keeps its previous value.
            @Override
            public void onError(ApiException exception) {
            }
        });
    }
}
