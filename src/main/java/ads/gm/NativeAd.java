/*
 * Wraps the SDK's native ad in an anonymous NativeAdHolder subclass that reports straight to the
 * controller instead of going through the inherited loadCallback and listener. A successful load
 * hands the holder to controller.onLoadResult, and a failed load passes null. A click calls
 * onClicked, and a show or a render failure maps to onShowResult true or false. showAd always
 * returns false, so displaying the ad is left to whoever receives the holder. isReady and recycle
 * follow the same pattern as the other loaders.
 */
package ads.gm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ad.AdLoader;
import app.activity.AppGlobals;
import adapi.AdLoaderListener;
import ads.model.NativeAdHolder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Objects;

public final class NativeAd extends AdLoader<NativeAdHolder> {
    public NativeAd(AdLoaderListener<NativeAdHolder> controller) {
        super(controller);
    }

    @Override // app.ad.AdLoader
    public final String getName() {
        return "GM-NativeAds";
    }

    @Override // app.ad.AdLoader
    public final boolean showAd() {
        return false;
    }

    @Override // app.ad.AdLoader
    public final void loadAd(String adUnitId) {
        this.ad = new NativeAdHolder(AppGlobals.getTopActivity(), adUnitId) {
            @Override // ads.model.NativeAdHolder
            public final void onNativeAdReady() {
                // The field is read when the callback fires, so a later loadAd call would make
                // this report its newer holder.
                NativeAd.this.controller.onLoadResult(true, NativeAd.this.ad);
            }

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
            public final void onAdClick() {
                super.onAdClick();
                // The SDK's own click handling runs first, and then the controller is notified.
                NativeAd.this.controller.onClicked();
            }

            @Override // ads.model.NativeAdHolder
            public final void onAdLoadedFail(@NonNull AdError adError) {
                NativeAd.this.controller.onLoadResult(false, null);
                Objects.toString(adError);
            }

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
            public final void onAdShow() {
                super.onAdShow();
                NativeAd.this.controller.onShowResult(true);
            }

            @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
            public final void onRenderFail(View view, String message, int code) {
                super.onRenderFail(view, message, code);
                // A render failure is reported to the controller as an unsuccessful show.
                NativeAd.this.controller.onShowResult(false);
            }
        };
        // The logo params are 40 by 13 dp in pixels, which is 120 by 39 px at density 3. The slot
        // built next requests one ad whose image width is the screen width in dp, cast to int,
        // with a height of 0.
        GMAdSlotGDTOption.Builder nativeAdLogoParams = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(new FrameLayout.LayoutParams(UIUtils.dip2px(AppGlobals.getContext(), 40.0f), UIUtils.dip2px(AppGlobals.getContext(), 13.0f), 53));
        // The wrapper itself receives the load callbacks.
        this.ad.loadAd(new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(nativeAdLogoParams.build()).setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions()).setAdStyleType(1).setImageAdSize((int) UIUtils.getScreenWidthDp(AppGlobals.getContext().getApplicationContext()), 0).setShakeViewSize(80, 80).setAdCount(1).setBidNotify(true).build(), this.ad);
    }

    @Override // app.ad.AdLoader
    public final boolean isReady() {
        return super.isReady() && this.ad.isReady();
    }

    @Override // app.ad.AdLoader
    public final void recycle() {
        GMBaseAd currentAd = this.ad;
        if (currentAd != null) {
            ((NativeAdHolder) currentAd).destroy();
        }
        super.recycle();
    }
}
