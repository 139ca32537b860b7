package com.velbezo.cam.hy.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.PrivacyAgreementDialog;
import app.ui.common.PrivacyDeclineDialog;
import app.util.PrefsHelper;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashDeclineTest {

    @Test
    public void disagreeShowsDeclineDialogWhoseContinueLeaves() throws Exception {
        StubServer server = Launch.serve("pln_none_default");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyAgreementDialog agreement = (PrivacyAgreementDialog) Launch.await(ShadowDialog::getLatestDialog);
        agreement.binding.textSecond.performClick();
        Dialog decline = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDeclineDialog ? ShadowDialog.getLatestDialog() : null);
        assertFalse(agreement.isShowing());
        assertTrue(decline.isShowing());
        ((PrivacyDeclineDialog) decline).binding.textSecond.performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsHelper.getDefault().getBoolean("alert_agree", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
        server.stop();
    }
}
