package com.velbezo.cam.hy.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.PrivacyAgreementDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

    @Test
    public void configThatCannotLoadGivesDefaultAgreementThenPurchaseAtTimeout() throws Exception {
        StubServer server = Launch.serve("");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) Launch.await(ShadowDialog::getLatestDialog);
        assertEquals(splash.getString(R.string.settings_agreement_dlg_default_first_tips), dialog.config.firstTips);
        dialog.binding.cardView.performClick();
        Intent next = Launch.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.timedOut);
        server.stop();
    }
}
