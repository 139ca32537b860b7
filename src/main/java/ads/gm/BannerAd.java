/*
 * Wraps the SDK's banner ad as an AdLoader. loadAd creates the banner for the top activity, wires
 * the inherited listener and loads a fixed-size slot. showAd always returns false, so this loader
 * never displays the banner itself.
 */
package ads.gm;

import android.widget.FrameLayout;

import app.ad.AdLoader;
import app.activity.AppGlobals;
import adapi.AdLoaderListener;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public final class BannerAd extends AdLoader<GMBannerAd> {
    public BannerAd(AdLoaderListener<GMBannerAd> controller) {
        super(controller);
    }

    @Override // app.ad.AdLoader
    public final String getName() {
        return "GM-AdView";
    }

    @Override // app.ad.AdLoader
    public final boolean showAd() {
        return false;
    }

    @Override // app.ad.AdLoader
    public final void loadAd(String adUnitId) {
        GMBannerAd bannerAd = new GMBannerAd(AppGlobals.getTopActivity(), adUnitId);
        this.ad = bannerAd;
        // The listener is attached at load time because showAd has no show path in which to attach
        // it.
        bannerAd.setAdBannerListener(this.listener);
        // The logo size is 40 by 13 dp converted to pixels, for example 80 by 26 px on a screen
        // with density 2.
        this.ad.loadAd(new GMAdSlotBanner.Builder().setBannerSize(6).setImageAdSize(600, 90).setAllowShowCloseBtn(true).setBidNotify(true).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(new FrameLayout.LayoutParams(UIUtils.dip2px(AppGlobals.getContext(), 40.0f), UIUtils.dip2px(AppGlobals.getContext(), 13.0f), 53)).build()).setMuted(true).build(), this.loadCallback);
    }

    @Override // app.ad.AdLoader
    public final boolean isReady() {
        return super.isReady() && this.ad.isReady();
    }

    @Override // app.ad.AdLoader
    public final void recycle() {
        GMBaseAd currentAd = this.ad;
        if (currentAd != null) {
            ((GMBannerAd) currentAd).destroy();
        }
        super.recycle();
    }
}
