// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the base of every ad. The stand-in's ad "loads" at once (a post on the main
// looper) and is presented as a plain view.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class GMBaseAd {
    public final Context context;
    public final String adUnitId;
    public boolean ready;
    public boolean destroyed;
    /** The view that presents the ad, once shown. */
    public View adView;

    public GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        removeAdView();
    }

    /** Marks the ad loaded on the main looper and runs onLoaded there, unless destroyed first. */
    protected final void loadLater(Runnable onLoaded) {
        post(() -> {
            if (destroyed) return;
            ready = true;
            onLoaded.run();
        });
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected final void removeAdView() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    /**
     * A plain ad view: a label that reports a click when tapped and, when onClose is given, a
     * close button in the top-right corner.
     */
    protected final FrameLayout buildAdView(Context ctx, String label, Runnable onClick, Runnable onClose) {
        FrameLayout frame = new FrameLayout(ctx);
        frame.setBackgroundColor(Color.LTGRAY);
        TextView text = new TextView(ctx);
        text.setText(label + " " + adUnitId);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> onClick.run());
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClose != null) {
            TextView close = new TextView(ctx);
            close.setText("\u00d7");
            close.setTextColor(Color.BLACK);
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> onClose.run());
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /** Shows a full-screen ad view over the activity's content; false when there is no activity. */
    protected final boolean showFullScreen(Activity activity, View view) {
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        adView = view;
        view.setClickable(true);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }
}
