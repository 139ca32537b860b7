package com.velbezo.cam.hy.splash.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.home.HomeGuideActivity;
import com.velbezo.cam.hy.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import app.activity.AppGlobals;
import app.util.PrefsHelper;
import server.StubServer;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {

    StubServer server;

    /** A second launch (agreed before) up to home, the splash closed. */
    ActivityController<HomeActivity> home() throws Exception {
        server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        AppState.isFirstStart = false;
        PrefsHelper.getDefault().putSync("alert_agree", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 120 && next == null; i++) {
            idle(100, 500);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        splash.pause().stop().destroy();
        return home;
    }

    @Test
    public void comingBackFromBackgroundShowsHotStartAdThenCloses() throws Exception {
        ActivityController<HomeActivity> home = home();
        home.pause().stop();
        idle(200, 1000);
        home.start().resume();
        Intent hot = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), hot.getComponent().getClassName());

        HotSplashActivity hotSplash = Robolectric.buildActivity(HotSplashActivity.class, hot).setup().get();
        ViewGroup adFrame = hotSplash.findViewById(R.id.splashContainer);
        assertEquals(1, adFrame.getChildCount());
        assertFalse(hotSplash.isFinishing());
        idle(0, 6000);
        assertEquals(0, adFrame.getChildCount());
        assertEquals(true, hotSplash.isFinishing());
        server.stop();
    }

    @Test
    public void comingBackFromThePickerIsNoHotStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HomeActivity> home = home();
        ActivityController<HomeGuideActivity> guide = Robolectric.buildActivity(HomeGuideActivity.class).setup();
        home.pause().stop();
        guide.get().binding.firstLayout.performClick();
        Intent pick = shadowOf(guide.get()).getNextStartedActivityForResult().intent;
        guide.pause().stop();
        idle(200, 1000);
        shadowOf(app).clearNextStartedActivities();
        guide.start();
        Uri photo = Uri.fromFile(new File("stubs/server/data/img/banner_1.png").getAbsoluteFile());
        shadowOf(guide.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        guide.resume();
        assertNull(shadowOf(app).getNextStartedActivity());
        server.stop();
    }

    static void idle(long realMillis, long looperMillis) throws InterruptedException {
        Thread.sleep(realMillis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(looperMillis));
    }
}
