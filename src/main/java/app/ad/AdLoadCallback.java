/*
 * Turns the SDK's load callbacks for splash, interstitial, rewarded and banner ads into two
 * outcomes for an AdLoaderListener. Every failure or timeout reports onLoadResult(false, null)
 * directly. Every success calls the abstract onAdReady instead, leaving the subclass to report the
 * loaded ad itself.
 */
package app.ad;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import adapi.AdLoaderListener;

import java.util.Objects;

public abstract class AdLoadCallback<T> implements GMSplashAdLoadCallback, GMInterstitialFullAdLoadCallback, GMRewardedAdLoadCallback, GMBannerAdLoadCallback {
    public AdLoaderListener<T> controller;

    public AdLoadCallback(String name, AdLoaderListener<T> controller) {
        this.controller = controller;
    }

    /**
     * Called once the ad can be shown. The implementation must call onLoadResult with success and
     * the ad, since this class never reports success itself.
     */
    public abstract void onAdReady();

    @Override
    public final void onSplashAdLoadSuccess() {
        onAdReady();
    }

    @Override
    public final void onSplashAdLoadFail(@NonNull AdError adError) {
        controller.onLoadResult(false, null);
        Objects.toString(adError);
    }

    @Override
    public final void onAdLoadTimeout() {
        // A timeout is reported like any other load failure, with no ad.
        controller.onLoadResult(false, null);
    }

    @Override
    public final void onRewardVideoCached() {
        onAdReady();
    }

    @Override
    public final void onRewardVideoLoadFail(@NonNull AdError adError) {
        controller.onLoadResult(false, null);
        Objects.toString(adError);
    }

    /**
     * Left empty because, for rewarded and interstitial ads, success is reported only from the
     * cached callback, once the media is ready to play.
     */
    @Override
    public final void onRewardVideoAdLoad() {
    }

    @Override
    public final void onInterstitialFullLoadFail(@NonNull AdError adError) {
        controller.onLoadResult(false, null);
        Objects.toString(adError);
    }

    @Override
    public final void onInterstitialFullCached() {
        onAdReady();
    }

    @Override
    public final void onInterstitialFullAdLoad() {
    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdError adError) {
        controller.onLoadResult(false, null);
        Objects.toString(adError);
    }

    @Override
    public final void onAdLoaded() {
        onAdReady();
    }
}
