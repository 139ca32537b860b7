/*
 * Wraps a unified native ad load. The holder is its own load callback and, once an ad arrives, its
 * own express listener, forwarding show, click and render events to the listener field. onAdLoaded
 * keeps the first ad and then calls the subclass's onNativeAdReady. isReady is true only after
 * that and while the ad itself reports ready. destroy frees the ad and drops the listener, so
 * later events reach no one.
 */
package ads.model;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;

import java.util.List;

public abstract class NativeAdHolder
        extends GMUnifiedNativeAd implements GMNativeAdLoadCallback, GMNativeExpressAdListener {
    public GMNativeAd nativeAd;
    public GMNativeExpressAdListener listener;

    public NativeAdHolder(Context ctx, String pid) {
        super(ctx, pid);
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        listener = null;
    }

    public final boolean isReady() {
        return (nativeAd != null && nativeAd.isReady());
    }

    public abstract void onNativeAdReady();

    @Override
    public void onAdClick() {
        // Reads the field once, so the null check and the call use the same reference even if
        // destroy clears it meanwhile.
        GMNativeExpressAdListener l = this.listener;
        if (l != null) {
            l.onAdClick();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull List<GMNativeAd> list) {
        // A null or empty list goes to onAdLoadedFail, and nativeAd keeps its previous value.
        if (list != null && !list.isEmpty()) {
            nativeAd = list.get(0);
            nativeAd.setNativeAdListener(this);
            onNativeAdReady();
        } else {
            onAdLoadedFail(new AdError("onAdLoaded : ad is null!"));
        }
    }

    @Override
    public void onAdShow() {
        GMNativeExpressAdListener l = this.listener;
        if (l != null) {
            l.onAdShow();
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        GMNativeExpressAdListener l = this.listener;
        if (l != null) {
            l.onRenderFail(view, msg, code);
        }
    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        GMNativeExpressAdListener l = this.listener;
        if (l != null) {
            l.onRenderSuccess(width, height);
        }
    }
}
