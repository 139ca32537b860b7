/*
 * Forwards the mediation SDK's show, click and close events for splash, interstitial, rewarded and
 * banner ads to one AdLoaderListener, so a single instance can serve whichever ad type a loader
 * shows. Every show success or failure becomes onShowResult, every click becomes onClicked, and
 * every close, skip or dismiss becomes onClosed with the current reward flag. The rewarded field
 * is shared across ad types. It is cleared when a rewarded show starts and set when the reward is
 * verified, so the close that follows reports whether the user earned it.
 */
package app.ad;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

import adapi.AdLoaderListener;

import java.util.Objects;

public final class AdListener<T> implements
        GMSplashAdListener,
        GMInterstitialFullAdListener,
        GMRewardedAdListener,
        GMBannerAdListener {
    public AdLoaderListener<T> controller;
    /**
     * shown makes onAdShow report at most once per instance, and nothing in this class resets it.
     * rewarded stays false for ads that never reach the rewarded callbacks, unless an earlier
     * rewarded show on the same instance left it true.
     */
    public boolean shown, rewarded;

    public AdListener(AdLoaderListener<T> controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdShow() {
        if (!shown) {
            shown = true;

            controller.onShowResult(true);
        }
    }

    @Override
    public final void onAdShowFail(@NonNull AdError adError) {
        Objects.toString(adError);

        controller.onShowResult(false);
    }

    @Override
    public final void onAdClicked() {
        controller.onClicked();
    }

    @Override
    public final void onAdDismiss() {
        controller.onClosed(rewarded);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdSkip() {
        controller.onClosed(rewarded);
    }

    @Override
    public final void onRewardedAdShow() {
        // A new show starts without a reward.
        rewarded = false;
        controller.onShowResult(true);
    }

    @Override
    public final void onRewardedAdShowFail(@NonNull AdError adError) {
        Objects.toString(adError);

        controller.onShowResult(false);
    }

    @Override
    public final void onRewardClick() {
        controller.onClicked();
    }

    @Override
    public final void onRewardVerify(@NonNull RewardItem rewardItem) {
        // Set until the next rewarded show starts.
        rewarded = true;

        Objects.toString(rewardItem);
    }

    @Override
    public final void onRewardedAdClosed() {
        controller.onClosed(rewarded);
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onVideoError() {
    }

    @Override
    public final void onInterstitialFullShow() {
        controller.onShowResult(true);
    }

    @Override
    public final void onInterstitialFullShowFail(@NonNull AdError adError) {
        Objects.toString(adError);

        controller.onShowResult(false);
    }

    @Override
    public final void onInterstitialFullClick() {
        controller.onClicked();
    }

    @Override
    public final void onInterstitialFullClosed() {
        controller.onClosed(rewarded);
    }

    @Override
    public final void onAdClosed() {
        controller.onClosed(rewarded);
    }
}
