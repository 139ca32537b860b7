/*
 * Wraps the SDK's full-screen interstitial ad as an AdLoader. loadAd builds it for the top
 * activity and loads it with default platform options into the inherited loadCallback. showAd
 * attaches the inherited listener and shows the ad on the current top activity, and recycle
 * destroys it before the base cleanup.
 */
package ads.gm;

import app.ad.AdLoader;
import app.activity.AppGlobals;
import adapi.AdLoaderListener;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public final class InterstitialAd extends AdLoader<GMInterstitialFullAd> {
    public InterstitialAd(AdLoaderListener<GMInterstitialFullAd> controller) {
        super(controller);
    }

    @Override // app.ad.AdLoader
    public final String getName() {
        return "GM-InterstitialAd";
    }

    @Override // app.ad.AdLoader
    public final void loadAd(String adUnitId) {
        this.ad = new GMInterstitialFullAd(AppGlobals.getTopActivity(), adUnitId);
        this.ad.loadAd(new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).build(), this.loadCallback);
    }

    @Override // app.ad.AdLoader
    public final boolean showAd() {
        // Returning false tells the caller that nothing was shown, either because no ad was loaded
        // or because the SDK does not report it ready.
        if (!isReady()) {
            return false;
        }
        this.ad.setAdInterstitialFullListener(this.listener);
        this.ad.showAd(AppGlobals.getTopActivity());
        return true;
    }

    @Override // app.ad.AdLoader
    public final boolean isReady() {
        // The SDK check runs only when the base check passes.
        return super.isReady() && this.ad.isReady();
    }

    @Override // app.ad.AdLoader
    public final void recycle() {
        GMBaseAd currentAd = this.ad;
        if (currentAd != null) {
            ((GMInterstitialFullAd) currentAd).destroy();
        }
        super.recycle();
    }
}
