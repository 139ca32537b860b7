package com.velbezo.cam.hy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.velbezo.cam.hy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.activity.AppGlobals;
import app.settings2.PrivacyAgreementInfo;
import app.ui.common.PrivacyAgreementDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void opensEachAgreementPageFromTheServerAndClosesTheLoadingWhenItFinishes() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server/data"));
        AppGlobals.serverBase = server.base();
        // the settings rows' and the purchase page's links
        String[][] pages = {{"http://api.example/agree/PrivacyPolicy.html", "隐私政策"},
                {"http://api.vendor.example/app/agree/UseAgreement.html", "用户协议"},
                {"http://api.vendor.example/app/agree/MemberAgree.html", "会员协议"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                    .putExtra("title", R.string.text_user_agreement)
                    .putExtra("url", page[0]);
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            WebView webView = activity.binding.webView;
            assertEquals(activity.getString(R.string.text_user_agreement), activity.binding.title.getText().toString());
            String loaded = shadowOf(webView).getLastLoadedUrl();
            assertEquals(server.base() + page[0].substring(page[0].indexOf('/', 8)), loaded);
            HttpURLConnection http = (HttpURLConnection) new URL(loaded).openConnection();
            assertEquals(200, http.getResponseCode());
            try (InputStream in = http.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + page[1] + "</title>"));
            }
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
            MainLoop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        server.stop();
    }

    @Test
    public void handsPhoneAndMailLinksToOtherAppsAndWalksBackThroughHistory() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.binding.webView;
        ShadowWebView web = shadowOf(webView);
        WebViewClient client = web.getWebViewClient();
        for (String link : new String[]{"tel:4000000000", "mailto:help@mail.example"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, link));
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(link), view.getData());
        }
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://api.example/agree/more.html"));

        web.pushEntryToHistory("http://api.example/agree/first.html");
        web.pushEntryToHistory("http://api.example/agree/second.html");
        activity.binding.icon.performClick();
        assertEquals("http://api.example/agree/first.html", webView.getUrl());
        assertFalse(activity.isFinishing());
        activity.binding.icon.performClick();
        activity.binding.icon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePrivacyDialogsLinksOpenThePolicyAndTheAgreement() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity, new PrivacyAgreementInfo(), activity, d -> { });
        dialog.show();
        Spanned text = (Spanned) dialog.binding.textFirst.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"/PrivacyPolicy.html", "/UseAgreement.html"};
        int[] titles = {R.string.text_privacy_policy, R.string.text_user_agreement};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(dialog.binding.textFirst);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getIntExtra("title", 0));
            assertTrue(page.getStringExtra("url").endsWith(pages[i]));
        }
    }
}
