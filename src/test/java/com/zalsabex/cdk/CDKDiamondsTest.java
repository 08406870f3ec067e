package com.zalsabex.cdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.cdk.GetDiamondDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CDKDiamondsTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void getsDiamondsByAVideoAndClaimsThem() {
        server.setDiamonds(20);
        CdkTab tab = CdkTab.open();
        tab.fragment.dataBinding.includeOne.rlCdkGetDiamond.performClick();
        GetDiamondDialog get = tab.shown("getDiamond");
        assertEquals(10, get.thisTime);
        assertEquals(50 - 20, get.diference);
        get.dataBinding.ivBtn.performClick();
        Intent video = shadowOf(tab.activity).getNextStartedActivity();
        Robolectric.buildActivity(AdStartActivity.class, video).setup();
        AdTestSupport.watchVideo();
        Backend.await(() -> server.diamonds() > 20);
        Backend.await(() -> ("我的钻石：" + server.diamonds()).equals(tab.balance()));
    }
}
