package ads.model;

import app.util.PrefsHelper;

import java.util.List;

public final class QuotaInfo {
    public String name;
    public int percent;
    public int dailyLimit;
    public int showCount;
    public int interval;
    public AdType adType;
    public List<String> placementIds;
    public long firstShowTime;
    public long lastShowTime;
    public PrefsHelper prefs;

    /**
     * type must be non-null because its key is read here. Show count and first and last show times
     * come from stored preferences, each 0 when never saved. percent weighs the draw among a type's
     * entries; interval is the least number of seconds between two shows.
     */
    public QuotaInfo(String name, int percent, AdType type, int dailyLimit, int interval, List<String> placementIds) {
        this.name = name;
        this.percent = percent;
        this.dailyLimit = dailyLimit;
        this.interval = interval;
        this.placementIds = placementIds;
        this.adType = type;
        String sp_name = android.support.v4.media.b.appendPair(new StringBuilder(), this.adType.key, "_ads_info");
        this.prefs = new PrefsHelper(sp_name);
        this.showCount = prefs.getInt("show_count", 0);
        this.firstShowTime = prefs.getLong("first_show_timer", 0L);
        this.lastShowTime = prefs.getLong("last_show_timer", 0L);
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.appendChars(android.support.v4.media.a_2.createBuilder("AdsInfoModel{name='"), name, '\'', '}');
    }
}
