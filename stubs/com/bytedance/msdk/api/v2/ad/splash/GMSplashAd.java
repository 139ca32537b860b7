// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the open-screen ad. It shows a plain view in the container it is given,
// closes itself after 5 s (dismiss) or by its close button (skip).
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    public GMSplashAdListener listener;
    public boolean closed;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        loadLater(callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        ready = false;
        adView = buildAdView(container.getContext(), "AD", () -> {
            if (listener != null && !closed) listener.onAdClicked();
        }, () -> close(true));
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdShow();
        adView.postDelayed(() -> close(false), 5000L);
    }

    private void close(boolean skipped) {
        if (closed) return;
        closed = true;
        removeAdView();
        if (listener == null) return;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdDismiss();
        }
    }
}
