// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): one loaded native ad. Its plain express view reports a show when attached
// to a window and a click when tapped.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMNativeAd extends GMBaseAd {
    public GMNativeExpressAdListener listener;
    public boolean shown;

    public GMNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
        ready = true;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public View getExpressView() {
        if (adView == null && !destroyed) {
            adView = buildAdView(context, "AD", () -> {
                if (listener != null) listener.onAdClick();
            }, null);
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
        }
        return adView;
    }
}
