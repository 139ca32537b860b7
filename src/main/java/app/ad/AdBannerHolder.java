package app.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import callback.AdCallback;

/**
 * The app-wide banner (BANNER_INNER): shown at the bottom of the screen that asks for it, and
 * taken off the screens that hide it.
 */
public final class AdBannerHolder extends AdCallback {
    public static final AdBannerHolder banner = new AdBannerHolder();

    public HotSplashAd ad;
    /** Whether the screen on top wants the banner. */
    public boolean wanted;
    /** The screen that last asked for the banner, which it is put on. */
    public Activity activity;

    public AdBannerHolder() {
        super(null);
    }

    public final void show(Activity activity) {
        this.activity = activity;
        wanted = true;
        ad = AdLoaderHolder.INSTANCE.load(AdType.BANNER_INNER, this);
        if (ad == null) {
            hide();
        } else if (ad.isReady()) {
            attach((GMBannerAd) ad.loader.ad);
        }
    }

    public final void hide() {
        wanted = false;
        // Only the banner this holder placed; a screen that took the unit for its own slot keeps it.
        if (ad != null && ad.listener == this && ad.loader != null && ad.loader.ad != null) {
            UIUtils.removeFromParent(((GMBannerAd) ad.loader.ad).getBannerView());
        }
    }

    /** Puts the banner view at the bottom of the content of the screen that asked for it. */
    public final void attach(GMBannerAd bannerAd) {
        View view = bannerAd.getBannerView();
        if (activity == null || view == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || view.getParent() == content) return;
        UIUtils.removeFromParent(view);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(activity, 60.0f), Gravity.BOTTOM));
    }

    @Override
    public final void onResult(boolean ok, Object extra) {
        super.onResult(ok, extra);
        if (ok && wanted && extra instanceof GMBannerAd) {
            attach((GMBannerAd) extra);
        }
    }

    @Override
    public final void onDismiss(boolean rewarded) {
        super.onDismiss(rewarded);
        hide();
    }
}
