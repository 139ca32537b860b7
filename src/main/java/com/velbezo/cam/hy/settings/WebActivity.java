/*
 * Shows a web page in a WebView. launch puts a title string resource and a url into the intent.
 * initView resolves the url through AppGlobals.serverUrl, loads it with JavaScript and DOM storage
 * on, and shows loading until WebPageClient calls onPageLoaded. Back first walks the WebView's
 * history and leaves the screen only when there is none.
 */
package com.velbezo.cam.hy.settings;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityWebBinding;

import app.activity.AppGlobals;
import app.settings.WebPageClient;
import app.ui.common.BaseBindingActivity;
import app.ui.common.NavigationClickListener;

public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

    public static final int DEFAULT_TITLE = 0;

    public static void launch(Activity activity, int title, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    public final void initView(final ActivityWebBinding binding) {
        // A missing title extra falls back to R.string.website_usage.
        binding.title.setText(getIntent().getIntExtra("title", R.string.website_usage));
        binding.icon.setOnClickListener(new NavigationClickListener(this, 9));
        binding.webView.loadUrl(AppGlobals.serverUrl(getIntent().getStringExtra("url")));
        showLoading();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        // WebPageClient gets this activity, which it needs to call onPageLoaded.
        binding.webView.setWebViewClient(new WebPageClient(this));
    }

    /**
     * Called by WebPageClient when a page has finished loading; it closes the loading shown in
     * initView.
     */
    public final void onPageLoaded() {
        dismissLoading();
    }

    @Override
    public final void onBackPressed() {
        // E.g. after following two links, two back presses return to the first page and a third
        // closes the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
