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
        String decodeUrl = url;

        // Hand phone, message and mail links to other apps
        if (decodeUrl.startsWith("tel:")
                || decodeUrl.startsWith("sms:")
                || decodeUrl.startsWith("smsto:")
                || decodeUrl.startsWith("mailto:")
                || decodeUrl.startsWith("mms:")
                || decodeUrl.startsWith("mmsto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodeUrl));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Handled here even when no app takes it, so the web view never loads the link itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, decodeUrl);
    }
}
