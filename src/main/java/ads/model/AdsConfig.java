package ads.model;

import java.util.Map;

/**
 * Holds the global switch, the config version and at most one quota per ad type.
 */
public final class AdsConfig {

    public boolean enabled;
    public int version;
    public Map<AdType, QuotaInfo> adsByType;

    public AdsConfig(boolean flag, int version, Map<AdType, QuotaInfo> ads) {
        this.enabled = flag;
        this.version = version;
        this.adsByType = ads;
    }
}
