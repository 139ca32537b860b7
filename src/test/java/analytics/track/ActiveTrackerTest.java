package analytics.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.Analytics;

import app.activity.AppGlobals;
import app.util.PrefsHelper;

import attribution.AttributionManager;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActiveTrackerTest {

    @Test
    public void activationWaitsTheMinutesLeftAndRetriesAfterAFailure() throws Exception {
        String nobody;
        try (ServerSocket closed = new ServerSocket(0)) {
            nobody = "http://127.0.0.1:" + closed.getLocalPort();
        }
        AppGlobals.serverBase = nobody;
        Analytics.getInstance();
        HashMap<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        AttributionManager.getInstance().saveConversionData(data);
        long lastActive = System.currentTimeMillis() - 10 * 60000L;
        PrefsHelper.getDefault().putSync("use_active_time", lastActive);
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();

        // reported 25 minutes after the last report
        ActiveTracker.instance.scheduleActive();
        passMinutes(14);
        assertTrue(server.actives.isEmpty());

        AppGlobals.serverBase = nobody;
        passMinutes(1);
        for (int i = 0; i < 200 && !MobclickAgent.events.toString().contains("track{active="); i++) Thread.sleep(50);
        AppGlobals.serverBase = server.base();
        Thread.sleep(300);
        // sent again a minute after the failure
        assertTrue(server.actives.isEmpty());
        passMinutes(1);
        for (int i = 0; i < 200 && lastActive == PrefsHelper.getDefault().getLong("use_active_time", 0); i++) Thread.sleep(50);
        assertEquals(1, server.actives.size());
        assertTrue(PrefsHelper.getDefault().getLong("use_active_time", 0) > lastActive);
        server.stop();
    }

    static void passMinutes(int minutes) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        shadowOf(AppGlobals.handlerThread.getLooper()).idle();
        Thread.sleep(300);
    }

    @Test
    public void activationAnsweredWithAnErrorIsSentThreeTimesInAll() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // every activation is answered with an error
        List<String> tried = new CopyOnWriteArrayList<>();
        server.http.removeContext("/cn/track/event/rd1");
        server.http.createContext("/cn/track/event/rd1", ex -> {
            tried.add(ex.getRequestURI().getRawQuery());
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        new ActiveTracker().sendActive();
        for (int minute = 0; minute < 5; minute++) {
            int seen = tried.size();
            for (int i = 0; i < 40 && tried.size() == seen; i++) Thread.sleep(50);
            passMinutes(1);
        }
        assertEquals(3, tried.size());
        server.stop();
    }
}
