/*
 * Wraps the SDK's splash ad as an AdLoader. loadAd creates the splash ad for the current top
 * activity and starts a full-screen load that reports to the inherited loadCallback. showAd
 * attaches the inherited listener and renders the ad into a container view of the top activity.
 * recycle destroys the SDK object before the base cleanup. loadAd must run first, because showAd
 * proceeds only once isReady passes.
 */
package ads.gm;

import android.view.ViewGroup;

import app.ad.AdLoader;
import app.activity.AppGlobals;
import adapi.AdLoaderListener;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public final class AppOpenAd extends AdLoader<GMSplashAd> {
    public AppOpenAd(AdLoaderListener<GMSplashAd> controller) {
        super(controller);
    }

    @Override // app.ad.AdLoader
    public final String getName() {
        return "GM-AppOpenAd";
    }

    @Override // app.ad.AdLoader
    public final void loadAd(String adUnitId) {
        GMSplashAd splashAd = new GMSplashAd(AppGlobals.getTopActivity(), adUnitId);
        // The field is set before the load starts, so isReady, showAd and recycle all act on this
        // same instance.
        this.ad = splashAd;
        // The requested image size is the full screen width and height, in pixels, of the
        // application context.
        splashAd.loadAd(new GMAdSlotSplash.Builder().setImageAdSize(UIUtils.getScreenWidth(AppGlobals.getContext()), UIUtils.getScreenHeight(AppGlobals.getContext())).setTimeOut(10000).setSplashButtonType(1).setDownloadType(1).setBidNotify(true).setSplashShakeButton(true).build(), this.loadCallback);
    }

    @Override // app.ad.AdLoader
    public final boolean showAd() {
        ViewGroup viewGroup;
        if (!isReady() || (viewGroup = (ViewGroup) AppGlobals.getTopActivity().findViewById(2131363055)) == null) {
            return false;
        }
        this.ad.setAdSplashListener(this.listener);
        this.ad.showAd(viewGroup);
        return true;
    }

    @Override // app.ad.AdLoader
    public final boolean isReady() {
        return super.isReady() && this.ad.isReady();
    }

    @Override // app.ad.AdLoader
    public final void recycle() {
        GMBaseAd currentAd = this.ad;
        if (currentAd != null) {
            ((GMSplashAd) currentAd).destroy();
        }
        super.recycle();
    }
}
