/*
 * Keeps a daily cap on ad shows. applyConfig takes interval and limit from the "ads_lp" config
 * section and persists them, and canShow compares the window's show count against limit. The
 * counters live in the "ads_lp" preferences, which isFlagSet also reads directly.
 */
package app.ads;

import android.content.Context;
import android.util.Pair;

import app.activity.AppGlobals;
import app.util.PrefsHelper;

import billing.subscription.SubscriptionState;

import org.json.JSONArray;
import org.json.JSONObject;

import util.AppUtils;

/**
 * 展示频控：按天重置展示计数，并按配置的上限判断是否可展示。
 */
public final class ShowLimit implements ConfigConsumer {

    public PrefsHelper prefs = new PrefsHelper("ads_lp");
    public int interval = prefs.getInt("interval", 0);
    public int limit = prefs.getInt("limit", -1);
    public int showCount = prefs.getInt("show_count", 0);
    public long firstShowTime = prefs.getLong("first_show_timer", 0);
    public long lastShowTime = prefs.getLong("last_show_timer", 0);

    /**
     * Reads the same "ads_lp" preference file as prefs and returns false for a missing key.
     */
    public static boolean isFlagSet(String key) {
        return AppGlobals.getContext().getSharedPreferences("ads_lp", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public final boolean canShow() {
        if (SubscriptionState.INSTANCE.isSubscribed()) return false;
        long currentTime = System.currentTimeMillis();
        // The window is rolling, begun by the first check after expiry, and the reset also zeroes
        // lastShowTime.
        if (currentTime - firstShowTime > 86400000) {
            firstShowTime = System.currentTimeMillis();
            showCount = 0;
            lastShowTime = 0;
            prefs.putAllAsync(new Pair<>("show_count", showCount), new Pair<>("first_show_timer", firstShowTime), new Pair<>("last_show_timer", lastShowTime));
        }
        // The comparison is inclusive, so limit 2 allows counts 0, 1 and 2. With the stored
        // default limit of -1, it refuses even at count 0.
        return showCount <= limit;
    }

    @Override
    public void applyConfig(JSONObject config) {
        JSONArray array = config.optJSONArray("ads_lp");
        if (array == null) return;
        JSONObject selected = null;
        for (int i = 0, size = array.length(); i < size; i++) {
            JSONObject item = array.optJSONObject(i);
            if (AppUtils.isChannelAllowed(item)) continue;
            if (AppUtils.matchesUseType(item)) continue;
            if (AppUtils.isVersionInvalid(item)) continue;
            Pair<Boolean, Boolean> pair = AppUtils.checkCampaign(item);
            if (pair.first) continue;
            // The first default item is held as a fallback. The first non-default item replaces it
            // and ends the scan.
            if (pair.second) {
                if (selected == null) selected = item;//缺省
                continue;
            }
            selected = item;
            break;
        }
        // With no "ads_lp" array or no qualifying item, the earlier interval and limit stay in
        // place.
        if (selected != null) {
            interval = selected.optInt("interval", 0);
            limit = selected.optInt("limit", -1);
            new PrefsHelper("ads_lp").putAllSync(new Pair<>("interval", interval), new Pair<>("limit", limit));
        }
    }
}
