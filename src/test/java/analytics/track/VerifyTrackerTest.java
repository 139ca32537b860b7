package analytics.track;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.activity.AppGlobals;

import attribution.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import launcher.config.AdController;
import launcher.config.ConfigDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import state.State;
import state.StateManager;

@RunWith(RobolectricTestRunner.class)
public class VerifyTrackerTest {

    @Test
    public void verifyAnswerReleasesTheHeldConfig() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // the stand-in answers nothing until the gate opens
        CountDownLatch busy = new CountDownLatch(1);
        CountDownLatch gate = new CountDownLatch(1);
        server.http.createContext("/gate", ex -> {
            busy.countDown();
            try {
                gate.await();
            } catch (InterruptedException e) {
            }
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        new Thread(() -> {
            try {
                new URL(server.base() + "/gate").openStream().close();
            } catch (IOException e) {
            }
        }).start();
        busy.await();

        ConfigDispatcher dispatcher = AdController.instance.dispatcher;
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(server.dataDir, "core.json").toPath()), UTF_8));
        config.put("ads_lp", new JSONArray("[{\"use_type\":\"non-organic\",\"max_version\":9,\"limit\":7},"
                + "{\"use_type\":\"organic\",\"max_version\":9,\"limit\":5}]"));
        dispatcher.dispatch(config);
        // held while the attribution is unknown
        assertSame(config, dispatcher.pendingConfig);
        assertFalse(dispatcher.dispatched);

        gate.countDown();
        for (int i = 0; i < 200 && !dispatcher.dispatched; i++) Thread.sleep(50);
        assertTrue(dispatcher.dispatched);
        assertNull(dispatcher.pendingConfig);
        assertEquals(State.Organic, StateManager.getInstance().state);
        assertTrue(server.verifies.get(0).contains("&androidid=" + DeviceInfo.getAndroidId()));
        // the entry for organic installs applies
        assertEquals(5, AdController.instance.getShowLimit().limit);
        server.stop();
    }
}
