package com.obvadex.web.preload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

import app.core.base.storage.MmkvHelper;
import lib.core.support.app.AppContextHolder;
import lib.common.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Started service that loads a resource list from the "url" extra, downloads each package whose
 * md5 changed, verifies it and unpacks it into the web resource cache directory. It stops itself
 * when nothing needed downloading, or once every started download has ended (unpacked, failed or
 * dropped). A package's md5 is stored only once it is unpacked, so a failed one is fetched again
 * on the next start.
 */
public class DownZipService extends Service {

    public int mDownTotalNum = 0;
    public int mDownUnZipCounter = 0;
    public String mDownData = "";
    public boolean mIsNeedDown = false;
    public HashSet mOnlySet = new HashSet();
    public HashSet mWebUrlSet = new HashSet();

    private void downLoadZip(String url, final String md5, final String tag) {
        Context mContext = AppContextHolder.get().getApplicationContext();

        // One file per package (its tag), so downloads running side by side don't share a file.
        final String fileName = mContext.getPackageName() + "." + tag;
        DownloadManager downloadManager = new DownloadManager(mContext, fileName, url,
                new DownloadListener() {
                    @Override
                    public void downloadComplete(String s, String filePath) {


                        String targetFilePath = ZipFileUtils.getWebResSavePath(tag);
                        // The tag comes from the server response. A package is unpacked only when
                        // its resolved target stays inside the web resource directory; otherwise
                        // it is dropped without any callback.
                        if (!isInsideWebResDir(targetFilePath)) {
                            onPackageEnd();
                            return;
                        }
                        //对压缩包进行md5检验，返回检验的结果，如果校验结果是失败，
                        //说明在下载过程中压缩包出现某些问题，则直接继续下一个，否则就进行解压操作。
                        boolean verRet = VerifyZipMd5Utils.verify(filePath, md5);
                        if (!verRet) {
                            onPackageEnd();
                            return;
                        }
                        boolean unpacked = GZipUtils.doUnTarGz(new File(filePath), targetFilePath, new GZipUtils.GzipCallBack() {
                            @Override
                            public void onCallBack() {
                                // Stored only now, once the package is verified and unpacked.
                                MmkvHelper.getInstance().getMmkv().encode(tag, md5);
                                onPackageEnd();
                            }
                        });
                        if (!unpacked) {
                            onPackageEnd();
                        }
                    }

                    @Override
                    public void downloadError(String s) {
                        LogUtils.log("downLoadZip-error:" + s);
                        onPackageEnd();
                    }

                    @Override
                    public void updateProgress(int i) {
                        LogUtils.log("downLoadZip-progress:" + i);
                    }
                });
        downloadManager.setImmInstall(false);
        downloadManager.start();
    }


    /**
     * Counts one started download as ended, and stops the service once all of them have.
     */
    private void onPackageEnd() {
        mDownUnZipCounter++;
        // mDownTotalNum counts the downloads started, not the whole server list.
        if (mDownUnZipCounter == mDownTotalNum) {
            stopSelf();
        }
    }

    private static boolean isInsideWebResDir(String path) {
        try {
            String base = new File(ZipFileUtils.getWebResSavePath("")).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Canonical paths resolve ".." and links before comparing. The separator suffix stops
            // a sibling such as ".../cacheX" from matching the base ".../cache".
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the directory.
            return false;
        }
    }

    private void saveKeyData(WebResBean.WebResListBean webResListBean) {
        String only = webResListBean.getOnly();
        List<String> weburl = webResListBean.getWeburl();
        mOnlySet.add(only);
        for (String weburlStr : weburl) {
            // The same store maps each web URL to the package key, and the package key to its md5.
            MmkvHelper.getInstance().getMmkv().encode(weburlStr, only);
            mWebUrlSet.add(weburlStr);
        }
    }

    private void saveKeySetData() {
        // Empty sets are not written, so sets stored on an earlier run are left as they are. A set
        // that is written keeps the entries stored on earlier runs too.
        if (!mOnlySet.isEmpty()) {
            Set<String> storedOnly = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_only");
            if (storedOnly != null) {
                mOnlySet.addAll(storedOnly);
            }
            MmkvHelper.getInstance().getMmkv().encode("key_webresource_only", mOnlySet);
        }

        if (!mWebUrlSet.isEmpty()) {
            Set<String> storedWebUrl = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_weburl");
            if (storedWebUrl != null) {
                mWebUrlSet.addAll(storedWebUrl);
            }
            MmkvHelper.getInstance().getMmkv().encode("key_webresource_weburl", mWebUrlSet);
        }
    }

    private void stopSelfWithNoNeedDown() {
        if (!mIsNeedDown) {
            stopSelf();
        }
    }

    public void getWebviewResource(String url) {
        GetRequest req = EasyHttp.get(url);
        req.cacheMode(CacheMode.NO_CACHE);
        req.execute(new SimpleCallBack<WebResBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.log("getWebviewResource-onError");
                // Stops unless an earlier start has marked a download as pending.
                stopSelfWithNoNeedDown();
            }

            @Override
            public void onSuccess(WebResBean webResBean) {
                if (webResBean != null) {
                    List<WebResBean.WebResListBean> webResList = webResBean.getWebResList();
                    if (webResList != null) {
                        for (WebResBean.WebResListBean webResListBean : webResList) {
                            if (webResListBean != null) {
                                String gzurl = webResListBean.getGzurl();
                                String md5 = webResListBean.getMd5();
                                String only = webResListBean.getOnly();
                                String localMd5 = MmkvHelper.getInstance().getMmkv().decodeString(only);
                                // A package key with no stored md5, such as on the first run, also
                                // differs and triggers a download.
                                if (!md5.equals(localMd5)) {
                                    mIsNeedDown = true;
                                    mDownTotalNum++;
                                    downLoadZip(gzurl, md5, only);
                                    //缓存当前下载信息
                                    saveKeyData(webResListBean);
                                }
                            }
                        }

                        saveKeySetData();
                    }
                }


                // Runs after the loop. If no entry needed a download the service stops here;
                // otherwise it waits for the unpack callbacks.
                stopSelfWithNoNeedDown();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts no request and leaves the service running.
        if (null != intent) {
            String url = intent.getStringExtra("url");
            getWebviewResource(url);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
