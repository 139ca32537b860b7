package com.velbezo.cam.hy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.databinding.ActivitySettingsBinding;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import com.velbezo.cam.hy.settings.widget.SettingsItemWidget;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import billing.subscription.SubscriptionState;
import launcher.config.AdController;
import model.SubscriptionStatus;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The stand-in's core config, as the config dispatcher hands it to the core consumer. */
    static void deliverConfig(String qq) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/core.json")), StandardCharsets.UTF_8));
        config.getJSONArray("app_content").getJSONObject(0).put("qq", qq);
        AdController.instance.getCoreTask().applyConfig(config);
    }

    static Intent tap(SettingsActivity activity, SettingsItemWidget row) {
        row.binding.rootView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsTarget() throws Exception {
        deliverConfig("10000");
        SubscriptionState.INSTANCE.subscription.setStatus(SubscriptionStatus.Subscribed);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivitySettingsBinding b = activity.binding;
        assertEquals(activity.getString(R.string.title_settings), b.textThird.getText().toString());

        assertEquals(FeedbackActivity.class.getName(), tap(activity, b.itemFourth).getComponent().getClassName());
        assertEquals(OpeningRecordActivity.class.getName(), tap(activity, b.itemThird).getComponent().getClassName());
        assertEquals(PurchaseActivity.class.getName(), tap(activity, b.itemSixth).getComponent().getClassName());
        Intent privacy = tap(activity, b.itemFifth);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(R.string.text_privacy_policy, privacy.getIntExtra("title", 0));
        assertTrue(privacy.getStringExtra("url").endsWith("/PrivacyPolicy.html"));
        Intent agreement = tap(activity, b.itemSeventh);
        assertEquals(R.string.text_user_agreement, agreement.getIntExtra("title", 0));
        assertTrue(agreement.getStringExtra("url").endsWith("/UseAgreement.html"));
        // The diary row waits for the diary load when it comes first, then opens the last page.
        Intent[] diary = {tap(activity, b.itemSecond)};
        MainLoop.until(() -> diary[0] != null || (diary[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DiaryBookEditorActivity.class.getName(), diary[0].getComponent().getClassName());

        b.imageView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactPanelShowsConfiguredEntriesAndRecordsOnlyForSubscribers() throws Exception {
        deliverConfig("");
        SubscriptionState.INSTANCE.subscription.setStatus(SubscriptionStatus.NotSubscribed);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivitySettingsBinding b = activity.binding;
        assertEquals(View.GONE, b.itemThird.getVisibility());
        assertEquals(View.GONE, b.itemContainer.getVisibility());

        tap(activity, b.itemFirst);
        assertEquals(View.VISIBLE, b.itemContainer.getVisibility());
        assertEquals("微信：cam_service", b.textFifth.getText().toString());
        assertEquals(View.VISIBLE, b.textFifth.getVisibility());
        assertEquals(View.GONE, b.textSecond.getVisibility());
        assertEquals("电话：400-000-0000", b.textFirst.getText().toString());
        b.headerText.performClick();
        assertEquals(View.GONE, b.itemContainer.getVisibility());
    }
}
