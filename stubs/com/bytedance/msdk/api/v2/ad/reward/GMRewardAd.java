// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the rewarded video ad, shown as a plain view over the activity. Closing it
// after it was shown completes the "video" and grants the reward of the slot, then closes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    public GMRewardedAdListener listener;
    public GMAdSlotRewardVideo slot;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        loadLater(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        boolean shown = activity != null && showFullScreen(activity, buildAdView(activity, "AD", () -> {
            if (listener != null) listener.onRewardClick();
        }, () -> {
            removeAdView();
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(slot.rewardName, slot.rewardAmount));
            listener.onRewardedAdClosed();
        }));
        if (listener == null) return;
        if (shown) {
            listener.onRewardedAdShow();
        } else {
            listener.onRewardedAdShowFail(new AdError("no activity to show in"));
        }
    }
}
