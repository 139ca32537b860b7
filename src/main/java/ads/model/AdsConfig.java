package ads.model;

import java.util.Map;

/**
 * Holds the global switch, the most clicks allowed and at most one quota per ad type.
 */
public final class AdsConfig {

    public boolean enabled;
    public int maxClickCount;
    public Map<AdType, QuotaInfo> adsByType;

    public AdsConfig(boolean enabled, int maxClickCount, Map<AdType, QuotaInfo> ads) {
        this.enabled = enabled;
        this.maxClickCount = maxClickCount;
        this.adsByType = ads;
    }
}
