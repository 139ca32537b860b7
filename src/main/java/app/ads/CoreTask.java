/*
 * Selects content settings, a home-guard switch and a subscription experiment variant from the
 * remote config, and rate-limits cancels of the subscription prompt. applyConfig fills appContent
 * and homeGuard with the first item that passes the shared filters. For the variant, it keeps the
 * one named in the stored "st_name" when the config still has it; otherwise it draws a weighted
 * random variant and stores its name. canShow and countCancel share cancel counters kept in the
 * "core_sb_tsk" preferences, and the per-day counter resets on a rolling 24-hour window.
 * defaultSub holds a fallback variant, taken from this config or earlier from the cached copy of
 * the previous one.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import app.activity.AppGlobals;
import app.settings2.AdPlacement;
import app.settings2.AppSettings;
import app.settings2.CartoonSwitch;
import state.AppState;
import app.util.FileUtils;
import app.util.PrefsHelper;
import launcher.config.AdController;

import billing.subscription.SubscriptionState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import util.AppUtils;

/**
 * 核心订阅任务：解析 app_content、home_guard 与 sub 实验配置，并对取消展示做总数 / 按天频控。
 */
public final class CoreTask implements ConfigConsumer {

    /**
     * Declared before the counters because their initializers read from it.
     */
    public PrefsHelper prefs = new PrefsHelper("core_sb_tsk");
    public long showTotalCount = prefs.getLong("show_total_count", 0L);
    public long currentDayShowCount = prefs.getLong("current_day_show_count", 0L);
    public long firstShowTime = prefs.getLong("first_show_time", 0L);
    public long showTotalCancelCount = prefs.getLong("show_total_cancel_count", 0L);
    public long currentDayShowCancelCount = prefs.getLong("current_day_show_cancel_count", 0L);
    public long firstShowCancelTime = prefs.getLong("first_show_cancel_time", 0L);
    /**
     * Set only at the end of applyConfig.
     */
    public boolean loaded;

    public AdPlacement activeSub;
    public AdPlacement defaultSub;

    public AppSettings appContent;
    public CartoonSwitch homeGuard;

    /**
     * Queues background work with this instance at construction.
     */
    public CoreTask() {
        AppGlobals.postBackground(new androidx.core.widget.d_2(this, 11));
    }

    public final boolean canShow() {
        if (SubscriptionState.INSTANCE.isSubscribed()) return false;
        // Refuses when the user is subscribed, when no variant or secondaryInfo is set, or when
        // lifetime cancels have reached secondaryInfo.showTotalCount.
        if (activeSub == null || activeSub.secondaryInfo == null || showTotalCancelCount >= activeSub.secondaryInfo.showTotalCount) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // The day window is rolling: a window opened at time T resets on the first call after T +
        // 86400000. While firstShowCancelTime is still 0, the first call always resets.
        if (currentTime - firstShowCancelTime > 86400000) {
            firstShowCancelTime = System.currentTimeMillis();
            currentDayShowCancelCount = 0;
            prefs.putAllAsync(new Pair<>("first_show_cancel_time", firstShowCancelTime), new Pair<>("current_day_show_cancel_count", currentDayShowCancelCount));
        }
        // For example, showCount 2 allows the prompt after 0 or 1 cancels in the window and
        // refuses after 2.
        return currentDayShowCancelCount < activeSub.secondaryInfo.showCount;
    }

    /**
     * Lazily supplies a default AppSettings so callers get a value even before applyConfig runs.
     */
    public final AppSettings getAppContent() {
        if (appContent == null) {
            return appContent = new AppSettings();
        }
        return appContent;
    }

    public final CartoonSwitch getHomeGuard() {
        if (homeGuard == null) {
            return homeGuard = new CartoonSwitch(null);
        }
        return homeGuard;
    }

    /**
     * Does not touch firstShowCancelTime; the window start is set only by canShow's reset.
     */
    public final void countCancel() {
        showTotalCancelCount++;
        currentDayShowCancelCount++;
        prefs.putAllAsync(new Pair<>("show_total_cancel_count", showTotalCancelCount), new Pair<>("current_day_show_cancel_count", currentDayShowCancelCount));
    }

    @Override
    public void applyConfig(JSONObject config) {
        //app_content
        AppSettings appContent = null;
        // The choice is the first non-null item for which matchesUseType, isVersionInvalid and
        // isChannelAllowed are all false. If there is no such item or no array, a default
        // AppSettings is used.
        JSONArray contentArray = config.optJSONArray("app_content");
        if (contentArray != null) {
            for (int i = 0, size = contentArray.length(); i < size; i++) {
                JSONObject item = contentArray.optJSONObject(i);
                if (item == null) continue;
                if (AppUtils.matchesUseType(item)) continue;
                if (AppUtils.isVersionInvalid(item)) continue;
                if (AppUtils.isChannelAllowed(item)) continue;
                appContent = new AppSettings(item);
                break;
            }
            if (appContent == null) appContent = new AppSettings();
        } else {
            appContent = new AppSettings();
        }
        this.appContent = appContent;

        CartoonSwitch homeGuard = null;
        JSONArray homeGuardArray = config.optJSONArray("home_guard");
        // Same selection rule as app_content; the fallback is CartoonSwitch(null).
        if (homeGuardArray != null) {
            for (int i = 0, size = homeGuardArray.length(); i < size; i++) {
                JSONObject item = homeGuardArray.optJSONObject(i);
                if (item == null) continue;
                if (AppUtils.matchesUseType(item)) continue;
                if (AppUtils.isVersionInvalid(item)) continue;
                if (AppUtils.isChannelAllowed(item)) continue;
                homeGuard = new CartoonSwitch(item);
                break;
            }
            if (homeGuard == null) homeGuard = new CartoonSwitch(null);
        } else {
            homeGuard = new CartoonSwitch(null);
        }
        this.homeGuard = homeGuard;

        //选择ab实验
        String stName = prefs.getString("st_name", null);
        // Sticky path: the stored name is looked up without switcher, date or campaign checks. If
        // no item carries that name, activeSub becomes null and the random draw below runs. With
        // no "sub" array, activeSub keeps its previous value.
        JSONArray subArray = config.optJSONArray("sub");
        if (!TextUtils.isEmpty(stName) && subArray != null) {
            AdPlacement selectedSubscribe = null;
            for (int i = 0, size = subArray.length(); i < size; i++) {
                JSONObject item = subArray.optJSONObject(i);
                if (item == null) continue;
                String subName = item.optString("name");
                if (!stName.equals(subName)) {
                    continue;
                }
                selectedSubscribe = AppUtils.parseExperiment(item);
                break;
            }
            activeSub = selectedSubscribe;
        }
        // The draw runs only when no variant is held, either from the stored name or from a
        // previous call.
        if (activeSub == null) {
            //读取实验配置
            AdPlacement selectedSubscribe = null;
            if (subArray != null) {
                ArrayList<AdPlacement> adIds = new ArrayList<>();
                ArrayList<AdPlacement> defaultIds = new ArrayList<>();
                for (int i = 0, size = subArray.length(); i < size; i++) {
                    JSONObject item = subArray.optJSONObject(i);
                    // Pair<配置项, 是否是缺省项>
                    Pair<AdPlacement, Boolean> adsInfoPair = null;
                    if (item != null) {
                        boolean switcher = item.optBoolean("switcher", false);
                        if (!switcher) continue;
                        String startTimer = item.optString("start_timer");
                        String endTimer = item.optString("end_timer");
                        // An item is kept only when both timers parse and now equals an endpoint
                        // or lies strictly between them. A missing or unparsable timer drops the
                        // item.
                        boolean dateError = true;
                        Date startData = null;
                        Date endData = null;
                        if ((startData = AppState.parseDate(startTimer)) != null && (endData = AppState.parseDate(endTimer)) != null) {
                            Date now = new Date();
                            if (now.getTime() == startData.getTime() || now.getTime() == endData.getTime()) {
                                dateError = false;
                            } else {
                                Calendar testDate = Calendar.getInstance();
                                testDate.setTime(now);
                                Calendar s = Calendar.getInstance();
                                s.setTime(startData);
                                Calendar end = Calendar.getInstance();
                                end.setTime(endData);
                                dateError = !testDate.after(s) || !testDate.before(end);
                            }
                        }
                        if (dateError) continue;
                        if (AppUtils.matchesUseType(item)) continue;
                        if (AppUtils.isVersionInvalid(item)) continue;
                        if (AppUtils.isChannelAllowed(item)) continue;
                        Pair<Boolean, Boolean> pair = AppUtils.checkCampaign(item);
                        if (pair.first) continue;
                        AdPlacement subscribe = AppUtils.parseExperiment(item);
                        if (subscribe != null) {
                            adsInfoPair = new Pair<>(subscribe, pair.second);
                        }
                    }
                    if (adsInfoPair != null) {
                        // The weight is the variant's type value, so a variant with type 2 is
                        // added twice. As in ad selection, non-default variants win over defaults.
                        for (int k = 0; k < adsInfoPair.first.type; k++) {
                            if (adsInfoPair.second) {
                                defaultIds.add(adsInfoPair.first);
                            } else {
                                adIds.add(adsInfoPair.first);
                            }
                        }
                    }
                }
                if (!adIds.isEmpty()) {
                    defaultIds = adIds;
                } else if (defaultIds.isEmpty()) {
                    defaultIds = null;
                }
                if (defaultIds != null) {
                    // Math.random() is below 1, so the index falls in 0..size-1.
                    selectedSubscribe = defaultIds.get((int) (Math.random() * defaultIds.size()) % defaultIds.size());
                }
            }
            activeSub = selectedSubscribe;
            if (selectedSubscribe != null) {
                // Stored synchronously so later calls and launches take the sticky path with this
                // name.
                prefs.putSync("st_name", selectedSubscribe.name);//持久化存储
            }
        }
        if (subArray != null) {
            // Recomputed whenever "sub" exists, overwriting any value that loadDefaultSub set.
            defaultSub = pickDefaultSub(subArray);
        }
        loaded = true;
    }

    /**
     * Reads the default variant from the core config that the last launch cached, so it is known
     * before this launch's config arrives.
     */
    public final void loadDefaultSub() {
        try {
            // The cache file holds JSON whose "value" is Base64 text. That text is decoded and
            // passed through AppUtils.decryptDes before its "sub" array is read.
            String cache = FileUtils.readFileToString(AdController.instance.cachePath);
            if (TextUtils.isEmpty(cache)) return;
            byte[] bytes = Base64.decode(new JSONObject(cache).optString("value"), Base64.DEFAULT);
            JSONArray subArray = new JSONObject(new String(AppUtils.decryptDes(true, bytes))).optJSONArray("sub");
            // Fills defaultSub only when it is empty, so a value already taken from this launch's
            // config is kept.
            if (subArray != null && defaultSub == null) {
                defaultSub = pickDefaultSub(subArray);
            }
        } catch (Exception e) {
            // Any read, decode or parse failure is printed and leaves defaultSub unchanged.
            e.printStackTrace();
        }
    }

    /**
     * The default (缺省) variant, offered when the selected one is not: the first switched-on
     * "sub" item that names no campaign and passes the filters.
     */
    public static AdPlacement pickDefaultSub(JSONArray subArray) {
        // Unlike the random draw, this ignores the start and end timers and takes the first match
        // instead of a weighted pick. It returns null if no item qualifies.
        for (int i = 0, size = subArray.length(); i < size; i++) {
            JSONObject item = subArray.optJSONObject(i);
            if (item == null || !item.optBoolean("switcher", false)) continue;
            if (AppUtils.matchesUseType(item)) continue;
            if (AppUtils.isVersionInvalid(item)) continue;
            if (AppUtils.isChannelAllowed(item)) continue;
            Pair<Boolean, Boolean> pair = AppUtils.checkCampaign(item);
            if (!pair.second) continue;
            AdPlacement placement = AppUtils.parseExperiment(item);
            if (placement != null) return placement;
        }
        return null;
    }
}
