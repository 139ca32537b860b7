/*
 * Ad slot types, each carrying a string key; QuotaInfo feeds this key into the name of the
 * preferences that hold that type's show count and show times.
 */
package ads.model;

public enum AdType {

    OPEN_START_FIRST("start_first_kp"),
    OPEN_NFSTART("nfstart_hot_kp"),

    HOT_START("hot_kp"),

    INS_INNER("app_inner_cp"),
    INS_INNER_MEDIA("app_media_cp"),

    BANNER_INNER("banner_inner"),

    NATIVE_INNER("native_inner"),

    REWARD_INNER("reward"),

    REWARD_HOME("reward_home"),

    REWARD_SAVE("reward_save"),

    REWARD_LP("reward_lp");

    //  广告类型 key

    public String key;

    AdType(String s) {
        this.key = s;
    }
}
