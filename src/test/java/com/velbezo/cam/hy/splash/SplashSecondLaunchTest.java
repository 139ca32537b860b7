package com.velbezo.cam.hy.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.support.v4.media.c;
import app.util.PrefsHelper;
import server.StubServer;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class SplashSecondLaunchTest {

    @Test
    public void secondLaunchSkipsAgreementShowsSplashAdThenPurchase() throws Exception {
        StubServer server = Launch.serve("pln_1_buy");
        // what the first launch left behind
        AppState.isFirstStart = false;
        PrefsHelper.getDefault().putSync("alert_agree", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup adFrame = splash.findViewById(R.id.splashContainer);
        Launch.await(() -> adFrame.getChildCount() > 0 ? adFrame : null);
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = Launch.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.sourceName(2), next.getStringExtra("from"));
        server.stop();
    }
}
