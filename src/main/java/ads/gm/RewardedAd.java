/*
 * Wraps the SDK's rewarded video ad as an AdLoader. loadAd builds it for the top activity with one
 * reward unit and default platform options, reporting to the inherited loadCallback. showAd
 * attaches the inherited listener and plays the ad on the top activity once isReady passes.
 * recycle destroys the SDK object before the base cleanup.
 */
package ads.gm;

import app.ad.AdLoader;
import app.activity.AppGlobals;
import adapi.AdLoaderListener;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public final class RewardedAd extends AdLoader<GMRewardAd> {
    public RewardedAd(AdLoaderListener<GMRewardAd> controller) {
        super(controller);
    }

    @Override // app.ad.AdLoader
    public final String getName() {
        return "GM-RewardedAd";
    }

    @Override // app.ad.AdLoader
    public final void loadAd(String adUnitId) {
        this.ad = new GMRewardAd(AppGlobals.getTopActivity(), adUnitId);
        // The reward amount is 1 and surface view playback is off, and the reward name is passed
        // to the SDK as given.
        this.ad.loadAd(new GMAdSlotRewardVideo.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setRewardName("功能解锁").setRewardAmount(1).setUseSurfaceView(false).setBidNotify(true).build(), this.loadCallback);
    }

    @Override // app.ad.AdLoader
    public final boolean showAd() {
        if (!isReady()) {
            return false;
        }
        this.ad.setRewardAdListener(this.listener);
        this.ad.showRewardAd(AppGlobals.getTopActivity());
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
            ((GMRewardAd) currentAd).destroy();
        }
        // The base recycle runs even when no ad was ever created.
        super.recycle();
    }
}
