package ads;

import android.util.Pair;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import adapi.AdLoaderListener;
import ads.gm.AppOpenAd;
import ads.gm.BannerAd;
import ads.gm.InterstitialAd;
import ads.gm.NativeAd;
import ads.gm.RewardedAd;
import ads.model.AdType;
import ads.model.QuotaInfo;
import app.ad.AdLoader;
import request.AdRequest;

/**
 * One ad unit of one AdType: builds the matching GroMore loader, loads it under the unit's id,
 * keeps the daily limit and interval of its QuotaInfo, and turns the loader's events into calls
 * on listener.
 */
public final class HotSplashAd implements AdLoaderListener {
    public final AdType type;
    public final QuotaInfo quota;
    public AdRequest listener;
    public AdLoader loader;
    public boolean loading;
    public boolean showWhenLoaded;

    public HotSplashAd(AdType type, QuotaInfo quota) {
        this.type = type;
        this.quota = quota;
    }

    public final boolean isReady() {
        return loader != null && loader.isReady();
    }

    /** Once 24 h have passed since the day's count started, a new day's count starts at 0. */
    public final void startNewDay() {
        long now = System.currentTimeMillis();
        if (now - quota.firstShowTime > 86400000L) {
            quota.firstShowTime = now;
            quota.showCount = 0;
            quota.prefs.putAllAsync(new Pair<>("show_count", quota.showCount), new Pair<>("first_show_timer", quota.firstShowTime));
        }
    }

    /**
     * Whether the quota allows one more show now: at most dailyLimit shows in the day's count,
     * and interval seconds since the last one.
     */
    public final boolean isAvailable() {
        startNewDay();
        return quota.showCount < quota.dailyLimit && System.currentTimeMillis() - quota.lastShowTime >= quota.interval * 1000L;
    }

    /** Starts loading unless the ad is loaded or loading; with showWhenLoaded it is shown once loaded. */
    public final void load(boolean showWhenLoaded) {
        if (showWhenLoaded) this.showWhenLoaded = true;
        if (isReady() || loading) return;
        loading = true;
        loader = createLoader();
        loader.codeId = quota.placementIds.get(0);
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.configLoad();
        } else {
            GMMediationAdSdk.registerConfigCallback(loader);
        }
    }

    /** Shows the loaded ad if the quota allows; returns whether it was shown. */
    public final boolean show() {
        return isReady() && isAvailable() && loader.showAd();
    }

    /**
     * Shows the ad now if it is loaded, otherwise loads it; with waitForLoad it is shown once
     * loaded, and a show that cannot happen is reported as a failed result.
     */
    public final void show(boolean waitForLoad) {
        if (isReady()) {
            if (!show() && waitForLoad) onShowResult(false);
        } else {
            load(waitForLoad);
        }
    }

    public final void loadAndShow(AdRequest listener) {
        this.listener = listener;
        show(true);
    }

    public final AdLoader createLoader() {
        switch (type) {
            case OPEN_START_FIRST:
            case OPEN_NFSTART:
            case HOT_START:
                return new AppOpenAd(this);
            case INS_INNER:
            case INS_INNER_MEDIA:
                return new InterstitialAd(this);
            case BANNER_INNER:
                return new BannerAd(this);
            case NATIVE_INNER:
                return new NativeAd(this);
            default:
                return new RewardedAd(this);
        }
    }

    /** Drops the loader, so the next load builds a new one. */
    public final void release() {
        if (loader != null) {
            loader.recycle();
            loader = null;
        }
        loading = false;
        showWhenLoaded = false;
    }

    @Override
    public final void onLoadResult(boolean ok, Object ad) {
        loading = false;
        if (listener != null) listener.onResult(ok, ad);
        if (ok && showWhenLoaded) {
            showWhenLoaded = false;
            if (!show()) onShowResult(false);
        }
    }

    @Override
    public final void onShowResult(boolean ok) {
        if (ok) {
            long now = System.currentTimeMillis();
            quota.showCount++;
            quota.lastShowTime = now;
            quota.prefs.putAllAsync(new Pair<>("show_count", quota.showCount), new Pair<>("last_show_timer", quota.lastShowTime));
        }
        if (listener != null) listener.onResult(ok, null);
    }

    /** Clicks are handled by the ad itself; the app takes no action on them. */
    @Override
    public final void onClicked() {
    }

    @Override
    public final void onClosed(boolean rewarded) {
        // A shown ad is used up: the next show loads a new one.
        release();
        AdRequest l = listener;
        if (l == null) return;
        if (rewarded) l.onRewardResult(true);
        l.onDismiss(rewarded);
    }
}
