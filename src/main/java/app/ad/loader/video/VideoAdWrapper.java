/*
 * Holds a loaded reward-video ad from the SDK together with its SDKType, a reward flag and a video
 * listener. This lets a preloaded ad be shown later or handed to another wrapper.
 */
package app.ad.loader.video;

import android.app.Activity;

import com.dn.sdk.lib.SDKType;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.b.main.ObvaDexAdNative;

public class VideoAdWrapper {

    public boolean rewarded = false;
    public ObvaDexAdNative obvaDexAd;

    public void setVideoListener(AdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public AdVideoListener getVideoListener() {
        return videoListener;
    }


    public SDKType sdkType;

    public AdVideoListener videoListener;


    public VideoAdWrapper() {
    }

    public void setAdSource(ObvaDexAdNative obvaDexAd, SDKType obvaDex) {
        this.obvaDexAd = obvaDexAd;
        this.sdkType = obvaDex;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public VideoAdWrapper(ObvaDexAdNative obvaDexAd, SDKType sdkType) {
        this.obvaDexAd = obvaDexAd;
        this.sdkType = sdkType;
    }

    public void showAd(Activity activity) {

        // Only DO_NEWS shows anything. sdkType must be set first, since switching on a null enum
        // throws NullPointerException.
        switch (this.sdkType) {
            case DO_NEWS:
                if (obvaDexAd != null) {
                    obvaDexAd.showRewardAd();
                }
                break;
            default:
        }
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void copyTo(VideoAdWrapper wrapper) {

        // Only sdkType is copied, plus the ad source for DO_NEWS and ADCDN. The target's rewarded
        // flag and videoListener are left untouched.
        wrapper.sdkType = sdkType;

        switch (sdkType) {
            case DO_NEWS:
                wrapper.setAdSource(this.obvaDexAd, sdkType);
                break;
            case ADCDN:
                wrapper.setAdSource(this.obvaDexAd, sdkType);
                break;
        }

    }
}
