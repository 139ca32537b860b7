package androidx.lifecycle.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.AppGlobals;
import app.analytics.EventBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eventsReachTheServerDecodedAndUmeng() throws Exception {
        server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();

        TrackHelper.getInstance().event("cal_sub_show", new JSONObject().put("from", "wl"));
        AppUtils.subscribeDisplay("sku_week", 7);
        new EventBuilder(4).withValue("1").send();

        JSONObject show = receive("cal_sub_show");
        assertEquals("wl", show.getJSONObject("properties").getString("from"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), show.getString("app_id"));
        // the time is cut to whole seconds
        assertEquals(0, show.getLong("time") % 1000);
        JSONObject display = receive("subscribe_display").getJSONObject("properties");
        assertEquals("sku_week", display.getString("order_sku"));
        assertEquals("wl", display.getString("order_entra"));
        assertEquals("1", receive("action_start_page_show_timeout").getJSONObject("properties").getString("value"));
        assertTrue(MobclickAgent.events.toString().contains("action_start_page_show_timeout{value=1}"));
        assertTrue(MobclickAgent.events.toString().contains("subscribe_display"));
        // each once
        assertEquals(3, server.events.size());
    }

    private JSONObject receive(String name) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            synchronized (server) {
                for (String event : server.events) {
                    if (new JSONObject(event).getString("event").equals(name)) return new JSONObject(event);
                }
            }
        }
        throw new AssertionError(name + " not in " + server.events);
    }
}
