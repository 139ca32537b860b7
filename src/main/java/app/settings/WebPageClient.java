package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbezo.cam.hy.settings.WebActivity;

public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.onPageLoaded();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Hand phone, message and mail links to other apps
        if (url.startsWith("tel:")
                || url.startsWith("sms:")
                || url.startsWith("smsto:")
                || url.startsWith("mailto:")
                || url.startsWith("mms:")
                || url.startsWith("mmsto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Handled here even when no app takes it, so the web view never loads the link itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
