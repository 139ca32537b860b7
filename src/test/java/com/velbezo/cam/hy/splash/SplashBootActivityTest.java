package com.velbezo.cam.hy.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.support.v4.media.c;
import launch.SplashBootPageAdapter;
import app.ui.common.PrivacyAgreementDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashBootActivityTest {

    @Test
    public void planTwoOnFirstLaunchGoesThroughBootGuideToPurchase() throws Exception {
        StubServer server = Launch.serve("pln_2_guide");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((PrivacyAgreementDialog) Launch.await(ShadowDialog::getLatestDialog)).binding.cardView.performClick();
        Intent next = Launch.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(SplashBootActivity.class.getName(), next.getComponent().getClassName());

        SplashBootActivity boot = Robolectric.buildActivity(SplashBootActivity.class, next).setup().get();
        View button = boot.binding.subscribeNextWidget.binding.rootView;
        for (int page = 1; page < boot.pagerAdapter.getCount(); page++) {
            button.performClick();
            assertEquals(page, boot.binding.viewPager.getCurrentItem());
            assertEquals(page, ((SplashBootPageAdapter) boot.binding.recyclerView.getAdapter()).current);
        }
        button.performClick();
        Intent purchase = shadowOf(boot).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(c.sourceName(1), purchase.getStringExtra("from"));
        assertTrue(boot.isFinishing());
        server.stop();
    }
}
