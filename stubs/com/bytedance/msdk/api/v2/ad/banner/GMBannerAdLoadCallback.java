// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the banner ad's load result.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
