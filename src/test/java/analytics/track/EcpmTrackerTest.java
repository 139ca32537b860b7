package analytics.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.Analytics;

import app.activity.AppGlobals;

import attribution.AttributionManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EcpmTrackerTest {

    @Test
    public void eventAnsweredWithAnErrorIsSentThreeTimesAndTheQueueGoesOn() throws Exception {
        Analytics.getInstance();
        HashMap<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        AttributionManager.getInstance().saveConversionData(data);
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // the first event is answered with an error, the second one is taken
        List<String> tried = new CopyOnWriteArrayList<>();
        server.http.removeContext("/cn/track/event/ecpm");
        server.http.createContext("/cn/track/event/ecpm", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            tried.add(query);
            byte[] body = "{\"code\":200}".getBytes();
            ex.sendResponseHeaders(query.contains("unit_a") ? 500 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });

        EcpmTracker tracker = new EcpmTracker();
        tracker.enqueue("unit_a", "1");
        tracker.enqueue("unit_b", "2");
        for (int minute = 0; minute < 5; minute++) {
            int seen = tried.size();
            for (int i = 0; i < 40 && tried.size() == seen; i++) Thread.sleep(50);
            ActiveTrackerTest.passMinutes(1);
        }
        assertEquals(4, tried.size());
        for (int i = 0; i < 3; i++) assertTrue(tried.get(i).contains("ad_unit_id=unit_a"));
        assertTrue(tried.get(3).contains("ad_unit_id=unit_b"));
        server.stop();
    }
}
