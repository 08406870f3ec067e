package com.obvadex.zkad.ad.rewardvideo;

import android.app.Activity;

/**
 * Stand-in for the direct-ad SDK's reward video screen: the SDK's own activity is not rebuilt;
 * the app only tells it apart from its own screens.
 */
public class ZKRewardVideoActivity extends Activity {
}
