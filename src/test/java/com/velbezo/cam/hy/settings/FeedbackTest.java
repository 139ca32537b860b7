package com.velbezo.cam.hy.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityFeedbackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sendsFeedbackThroughTheChooserOnlyForAnElevenDigitContact() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding b = activity.binding;
        assertEquals(View.GONE, b.submitButton.getVisibility());
        b.contentEdit.setText("the photos save slowly");
        b.contactEdit.setText("1380000000");
        assertEquals(View.GONE, b.submitButton.getVisibility());
        b.contactEdit.setText("13800000000");
        assertEquals(View.VISIBLE, b.submitButton.getVisibility());

        b.submitButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.title_choose_email), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name) + "_v1.0_p13800000000_" + Build.BRAND + "_" + Build.MODEL
                + "_" + Build.VERSION.RELEASE, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("the photos save slowly", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        b.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
