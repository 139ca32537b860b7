/*
 * Picks one ad unit per ad type from the "ads" section of the remote config, then hands the whole
 * config on to the splash-ad unit. For each type it first reuses the unit name cached in default
 * preferences, if that unit still parses from the current config. Otherwise it draws a weighted
 * random unit and caches its name, so the choice stays stable across launches. requestAd shows the
 * ad that the shared OpenAd has loaded, and clickPending stays true while that ad is on screen.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Pair;

import ads.HotSplashAd;
import ads.model.AdType;
import ads.model.AdsConfig;
import ads.model.QuotaInfo;
import callback.AdCallback;
import request.AdRequest;
import state.AppState;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import util.AppUtils;

/**
 * 广告配置：解析各广告类型的 adId（带缓存）与 max_click_count，并把配置转交给开屏广告。
 */
public final class ClickConfig implements ConfigConsumer {

    /**
     * Declared first because the following field initializers read from it. Java runs field
     * initializers in order, so moving it below them would make those reads fail with a
     * NullPointerException.
     */
    public PrefsHelper prefs = new PrefsHelper("ads");
    public int maxClickCount = prefs.getInt("max_click_count", 0);
    public long firstClickTime = prefs.getLong("first_click_timer", 0);
    public long lastClickTime = prefs.getLong("last_click_timer", 0);
    public AdsConfig adConfig;
    public OpenAd openAd = new OpenAd();

    /**
     * True from a successful show until the ad is dismissed or reports that it was not shown.
     */
    public boolean clickPending;

    /**
     * Replaces OpenAd's callback with one that clears clickPending. It then shows the ad only if
     * one was loaded, and returns false without showing when there is none.
     */
    public final boolean requestAd(AdRequest adRequest) {
        openAd.callback = new AdCallback(adRequest) {
            @Override
            public final void onResult(boolean shown, Object extra) {
                super.onResult(shown, extra);
                if (!shown) {
                    clickPending = false;
                }
            }

            @Override
            public final void onDismiss(boolean rewarded) {
                super.onDismiss(rewarded);
                clickPending = false;
            }
        };
        HotSplashAd ad = openAd.ad;
        boolean shown = ad != null && ad.show();
        if (shown) {
            clickPending = true;
        }
        return shown;
    }

    @Override
    public void applyConfig(JSONObject config) {
        JSONObject adsConfig = config.optJSONObject("ads");
        JSONObject adsIdsConfig;

        AdsConfig adConfig = null;
        // Without both an "ads" object and its "ids" object, adConfig ends up null.
        if (adsConfig != null && (adsIdsConfig = adsConfig.optJSONObject("ids")) != null) {
            boolean switcher = adsConfig.optBoolean("switcher");
            int maxClickCount = adsConfig.optInt("max_click_count");
            HashMap<AdType, QuotaInfo> selectedIds = new HashMap<>();
            // Units come from "new_ids" during the first 86400000 ms (24 hours) after install and
            // from "old_ids" afterwards. For example, 10 hours after install selects "new_ids".
            String idSetKey = (System.currentTimeMillis() - AppState.installTime < 86400000) ? "new_ids" : "old_ids";
            outside:
            for (AdType adType : AdType.values()) {
                JSONArray queryArray = adsConfig.optJSONArray(adType.key);
                if (queryArray == null || queryArray.length() == 0) {
                    continue;
                }
                // The cache key is "ads_type_" plus the type's key, and the same key is written
                // when a new unit is drawn below.
                String cachedAdId = PrefsHelper.getDefault().getString("ads_type_" + adType.key, null);
                if (!TextUtils.isEmpty(cachedAdId)) {
                    //1.判断缓存的广告是否可用
                    QuotaInfo parsedQuotaInfo = null;
                    // The cached unit is reused only if some item parses to a QuotaInfo whose name
                    // equals the cached name. The channel, version and campaign filters are not
                    // applied on this path.
                    for (int i = 0, size = queryArray.length(); i < size; i++) {
                        JSONObject queryItem = queryArray.optJSONObject(i);
                        QuotaInfo quotaInfo = AppUtils.parseTargetRule(adType, idSetKey, queryItem, adsIdsConfig);
                        if (quotaInfo != null && cachedAdId.equals(quotaInfo.name)) {
                            parsedQuotaInfo = quotaInfo;
                            break;
                        }
                    }
                    if (parsedQuotaInfo != null) {
                        //1.1使用缓存的广告
                        parsedQuotaInfo.adType = adType;
                        selectedIds.put(adType, parsedQuotaInfo);
                        continue outside;
                    }
                }
                //2.没有缓存或者缓存的广告不可用,随机选择一个广告
                ArrayList<QuotaInfo> adIds = new ArrayList<>();
                ArrayList<QuotaInfo> defaultIds = new ArrayList<>();
                for (int i = 0, size = queryArray.length(); i < size; i++) {
                    JSONObject item = queryArray.optJSONObject(i);
                    Pair<QuotaInfo, Boolean> adsInfoPair = null;
                    // An item enters the draw only if it is non-null and isChannelAllowed,
                    // matchesUseType and isVersionInvalid are all false, and checkCampaign's first
                    // value is false.
                    if (item != null && !AppUtils.isChannelAllowed(item)) {
                        if (AppUtils.matchesUseType(item)) continue;
                        if (AppUtils.isVersionInvalid(item)) continue;

                        Pair<Boolean, Boolean> pair = AppUtils.checkCampaign(item);
                        if (!pair.first) {
                            QuotaInfo quota = AppUtils.parseTargetRule(adType, idSetKey, item, adsIdsConfig);
                            if (quota != null) {
                                adsInfoPair = new Pair<>(quota, pair.second);
                            }
                        }
                    }
                    if (adsInfoPair != null) {
                        // Each unit is added percent times, which gives it a weight. For example,
                        // A with percent 3 and B with percent 1 give [A, A, A, B], so A is drawn
                        // three times in four. A percent of zero or less adds nothing. A true
                        // second value from checkCampaign puts the unit in the fallback list.
                        for (int k = 0; k < adsInfoPair.first.percent; k++) {
                            if (adsInfoPair.second) {
                                defaultIds.add(adsInfoPair.first);
                            } else {
                                adIds.add(adsInfoPair.first);
                            }
                        }
                    }
                }
                // Non-fallback units win whenever any exist. Fallback units are drawn only when
                // they are the only candidates, and with neither the type gets no entry.
                if (!adIds.isEmpty()) {
                    defaultIds = adIds;
                } else if (defaultIds.isEmpty()) {
                    defaultIds = null;
                }
                if (defaultIds != null) {
                    // Math.random() is below 1, so the index falls in 0..size-1, and the modulo
                    // keeps it in range. The choice is written synchronously so the next launch
                    // finds it in the cache.
                    QuotaInfo quotaInfo = defaultIds.get((int) (Math.random() * defaultIds.size()) % defaultIds.size());
                    quotaInfo.adType = adType;
                    selectedIds.put(adType, quotaInfo);
                    PrefsHelper.getDefault().putSync("ads_type_" + adType.key, quotaInfo.name);
                }
            }

            adConfig = new AdsConfig(switcher, maxClickCount, selectedIds);
        }
        // Assigned even when null, so a config without ads clears the previous selection.
        this.adConfig = adConfig;
        // Called in every case, after selection.
        openAd.applyConfig(config);
    }
}
