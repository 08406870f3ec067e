package com.obvadex.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import lib.core.support.app.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationStartTest {

    @Test
    public void startsThroughTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, app.getClass());
        assertSame(app, AppContextHolder.get());
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        assertSame(app, j.y.a.b.b_2.application);
    }
}
