// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the banner ad. Its plain view (getBannerView) reports a show when it is
// attached to a window, a click when tapped, and a close by its close button.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    public GMBannerAdListener listener;
    public boolean shown;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        loadLater(() -> {
            adView = buildAdView(context, "AD", () -> {
                if (listener != null) listener.onAdClicked();
            }, () -> {
                removeAdView();
                if (listener != null) listener.onAdClosed();
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return adView;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
