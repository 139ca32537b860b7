package com.velbezo.cam.hy.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.PrivacyAgreementDialog;
import launcher.config.AdController;
import app.util.PrefsHelper;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallAgreesThenShowsSplashAdThenHome() throws Exception {
        StubServer server = Launch.serve("pln_none_default");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) Launch.await(ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        dialog.binding.cardView.performClick();
        assertTrue(PrefsHelper.getDefault().getBoolean("alert_agree", false));
        ViewGroup adFrame = splash.findViewById(R.id.splashContainer);
        Launch.await(() -> adFrame.getChildCount() > 0 ? adFrame : null);
        Intent next = Launch.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Launch.await(() -> splash.isFinishing() ? splash : null);
        assertFalse(server.verifies.isEmpty());     // attribution was asked for
        assertEquals(3, AdController.instance.getShowLimit().limit);  // the held config reached the LP cap
        server.stop();
    }
}
