package ads;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;

import ads.model.AdType;
import ads.model.AdsConfig;
import ads.model.QuotaInfo;
import app.activity.AppGlobals;
import app.ads.ClickConfig;
import app.util.PrefsHelper;
import billing.subscription.SubscriptionState;
import launcher.config.AdController;
import request.AdRequest;

/**
 * Process-wide holder of the ad units: one HotSplashAd per AdType, built from the ad ids that
 * ClickConfig picked. The ad SDK starts once the privacy agreement is given.
 */
public final class AdLoaderHolder {
    public static final AdLoaderHolder INSTANCE = new AdLoaderHolder();

    public boolean agreed = PrefsHelper.getDefault().getBoolean("alert_agree", false);
    public boolean initialized;
    public final HashMap<AdType, HotSplashAd> ads = new HashMap<>();

    public AdLoaderHolder() {
        // A user who agreed on an earlier launch gets the SDK at once.
        if (agreed) initSdk();
    }

    public final void initSdk() {
        if (initialized) return;
        GMMediationAdSdk.initialize(AppGlobals.getContext());
        initialized = true;
    }

    /**
     * Returns the unit for the type with listener attached, and starts loading it; null when the
     * SDK is not started, the user is subscribed, the ads switch is off, the type has no id or a
     * banner is past its daily limit.
     */
    public final HotSplashAd load(AdType type, AdRequest listener) {
        if (!initialized || SubscriptionState.INSTANCE.isSubscribed()) return null;
        ClickConfig clickConfig = AdController.instance.getClickConfig();
        AdsConfig config = clickConfig.adConfig;
        if (config == null || !config.enabled) return null;
        QuotaInfo quota = config.adsByType.get(type);
        if (quota == null || quota.placementIds == null || quota.placementIds.isEmpty()) return null;
        HotSplashAd ad = ads.get(type);
        if (ad == null || !ad.quota.placementIds.equals(quota.placementIds)) {
            // A new config picked another id for this type: the old unit is dropped.
            if (ad != null) ad.release();
            ad = new HotSplashAd(type, quota);
            ads.put(type, ad);
        } else if (type == AdType.BANNER_INNER && ad.listener != listener) {
            // A banner's view goes into the slot of the one who asked for it: a new owner gets a
            // banner of its own, and the one shown before is dropped.
            ad.release();
        }
        // Callers read the quota's count of today (the reward dialogs' chances left).
        ad.startNewDay();
        ad.listener = listener;
        // A banner past the day's limit is not loaded again; the one on screen stays.
        if (type == AdType.BANNER_INNER && !ad.isReady() && !ad.isAvailable()) return null;
        ad.load(false);
        return ad;
    }

    /**
     * Called when the home LP panel slides away (HomeLPWidget.hideWidget). No code in the tree
     * tells what ad work follows, so nothing is done here.
     */
    public final void onLpHidden() {
    }
}
