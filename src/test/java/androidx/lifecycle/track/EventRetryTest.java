package androidx.lifecycle.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.activity.AppGlobals;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EventRetryTest {

    @Test
    public void failedUploadIsKeptAndSentWhenTheNetworkReturns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(new File("stubs/server/data"));
        try (ServerSocket lost = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // the connection drops during the upload
            AppGlobals.serverBase = "http://127.0.0.1:" + lost.getLocalPort();
            lost.setSoTimeout(10000);
            TrackHelper.getInstance().event("cal_sub_show", new JSONObject().put("from", "sc"));
            lost.accept().close();
        }
        AppGlobals.serverBase = server.base();
        Thread.sleep(1000);
        // kept, and not sent again before the network returns
        assertTrue(server.events.isEmpty());
        assertEquals(1, EventStorage.loadEvents(context).size());

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !EventStorage.loadEvents(context).isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, server.events.size());
        assertEquals("cal_sub_show", new JSONObject(server.events.get(0)).getString("event"));
        assertTrue(EventStorage.loadEvents(context).isEmpty());
        server.stop();
    }
}
