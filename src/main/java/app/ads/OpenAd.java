/*
 * Loads a splash ad when config arrives while the splash screen, or no activity, is in front, and
 * acts as its own ad callback to track state. loading blocks a second load while one is in
 * progress. skipped blocks further loads after a result or a failed load, until a dismissal resets
 * both flags and drops the ad and any callback set by a caller such as ClickConfig.
 */
package app.ads;

import android.app.Activity;

import app.activity.AppGlobals;
import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import callback.AdCallback;
import state.AppState;

import com.velbezo.cam.hy.splash.SplashActivity;

import org.json.JSONObject;

/**
 * 开屏广告单元：在启动页（或没有前台页面）时随配置请求开屏广告。
 */
public final class OpenAd extends AdCallback implements ConfigConsumer {

    public boolean loading;
    public HotSplashAd ad;
    public boolean skipped;

    public OpenAd() {
        super(null);
    }

    @Override
    public void applyConfig(JSONObject config) {
        Activity topActivity = AppGlobals.getTopActivity();
        if (topActivity != null && !SplashActivity.class.isInstance(topActivity)) return;
        if (skipped) return;
        if (loading) return;
        // The first launch uses OPEN_START_FIRST, and later launches use OPEN_NFSTART.
        AdType adType = AppState.isFirstStart ? AdType.OPEN_START_FIRST : AdType.OPEN_NFSTART;
        ad = AdLoaderHolder.INSTANCE.load(adType, OpenAd.this);
        // A missing or unavailable ad sets skipped, so later configs do not retry until a
        // dismissal clears it.
        if (ad == null) {
            skipped = true;
            return;
        }
        if (!ad.isAvailable()) {
            skipped = true;
            return;
        }
        loading = true;
        ad.load(false);
    }

    @Override
    public final void onResult(boolean shown, Object extra) {
        super.onResult(shown, extra);
        skipped = true;
        loading = false;
    }

    @Override
    public final void onDismiss(boolean rewarded) {
        super.onDismiss(rewarded);
        skipped = false;
        loading = false;
        callback = null;
        ad = null;
    }
}
