/*
 * Base FrameLayout for web content that keeps the hosting activity and a version string.
 * isVersionOne compares that string to "v1", and a null version gives false.
 */
package app.webview;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebLayout extends FrameLayout {
    public final String version;

    public Activity activity;

    public WebLayout(Activity activity, String version) {
        super(activity);

        this.activity = activity;
        this.version = version;
    }

    public final boolean isVersionOne() {
        return "v1".equals(this.version);
    }

    /**
     * WebView.resumeTimers acts on all WebViews in the process, not just this one. A null view is
     * skipped, and any throw is swallowed.
     */
    public static void resumeWebViewTimers(WebView webView) {
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable error) {
            }
        }
    }
}
