// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the full-screen interstitial ad, shown as a plain view over the activity
// with a close button.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    public GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        loadLater(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        boolean shown = activity != null && showFullScreen(activity, buildAdView(activity, "AD", () -> {
            if (listener != null) listener.onInterstitialFullClick();
        }, () -> {
            removeAdView();
            if (listener != null) listener.onInterstitialFullClosed();
        }));
        if (listener == null) return;
        if (shown) {
            listener.onInterstitialFullShow();
        } else {
            listener.onInterstitialFullShowFail(new AdError("no activity to show in"));
        }
    }

    public void onResume() {
    }
}
