package com.velbezo.cam.hy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.AppGlobals;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class TimeSpaceCamAppTest {

    @Test
    public void firstStartStoresFlagInstallTimeAndLaunchCount() {
        TimeSpaceCamApp app = (TimeSpaceCamApp) RuntimeEnvironment.getApplication();
        assertSame(app, AppGlobals.application);
        assertTrue(AppState.isFirstStart);
        SharedPreferences prefs = app.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("is_first_start", true));
        assertEquals(AppState.installTime, prefs.getLong("install_timer", -1));
        assertEquals(1, prefs.getInt("launch_count", 0));
    }
}
