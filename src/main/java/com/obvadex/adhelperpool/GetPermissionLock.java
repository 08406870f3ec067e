/*
 * Fetches the permission-lock config with a GET request and, when the reply is not null, stores
 * its permissionopen flag in PermissionLockHelper. AdMidController.loadRewardVideo reads that flag
 * to decide whether to ask for READ_PHONE_STATE before loading. On an error nothing is written, so
 * the flag keeps whatever value it held before.
 */
package com.obvadex.adhelperpool;

import com.obvadex.adhelperpool.bean.PermissionLockDto;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

import lib.common.utils.ParamsUtils;

public class GetPermissionLock {

    public static void getPermissionLock() {
        // The URL is BASE_CONFIG_URL + PM_CONFIG + ParamsUtils.getCommonParams(false), for example
        // ".../rule/v1/calculate/ttlp-permissionConfig-prod" followed by that suffix.
        GetRequest request = EasyHttp
                .get(BuildConfig.BASE_CONFIG_URL + BuildConfig.PM_CONFIG
                        + ParamsUtils.getCommonParams(false));
        // NO_CACHE means each call goes to the server and never answers from a stored copy.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<PermissionLockDto>() {
            @Override
            public void onSuccess(PermissionLockDto baseResult) {
                if (baseResult != null) {
                    PermissionLockHelper.getInstance().setPermissionLock(baseResult.permissionopen);
                }
            }

            @Override
            public void onError(ApiException exception) {
            }
        });
    }
}
