package editor.model;

import analytics.Analytics;
import app.ads.ShowLimit;
import billing.subscription.SubscriptionState;

import org.json.JSONObject;

public abstract class EditorItem {

    public int groupPosition;

    public int state;
    public boolean selected;

    public String id;
    public String title;
    public String banner;
    public String detail;
    public String downloadUrl;

    public boolean isVip;
    public boolean isVipBuy;
    public boolean isReward;

    // Download state of the item's file, written by the download callback.
    public boolean downloading;
    public int progress;

    /* Override */
    @Override
    public String toString() {
        return "EditorItemModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", banner='" + banner + '\'' +
                ", detail='" + detail + '\'' +
                ", groupPosition=" + groupPosition +
                '}';
    }

    public EditorItem(JSONObject json) {
        // A null JSON object leaves every field at its default, which PlaceholderItem relies on.
        if (json == null) {
            return;
        }

        groupPosition = json.optInt("group_position");

        id = json.optString("id", "");
        title = json.optString("title", "");
        banner = json.optString("banner", "");
        // the banner is the fallback when no detail image is given
        detail = json.optString("detail", banner);
        downloadUrl = json.optString("download_url", "");

        isVip = json.optBoolean("is_vip", false);
        isVipBuy = json.optBoolean("is_vip_buy", false);
        isReward = json.optBoolean("is_reward", false);
    }

    public abstract boolean isDownloadable();
    public abstract String getCachePath();

    /**
     * Subscribers are never locked; otherwise a stored flag for this id or a reward item unlocks it.
     * After that, the VIP field used depends on whether tracking is on.
     */
    public final boolean isLocked() {
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            return false;
        }
        if (ShowLimit.isFlagSet(id) || isReward) {
            return false;
        } else {
            return Analytics.getInstance().isTrackingEnabled() ? isVipBuy : isVip;
        }
    }

    /**
     * With tracking on, a stored flag for this id clears the purchase requirement; with tracking
     * off, only isVip counts.
     */
    public final boolean needsVipBuy() {
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            return false;
        }
        if (Analytics.getInstance().isTrackingEnabled()) {
            if (isVipBuy) {
                return !ShowLimit.isFlagSet(id);
            }
            // Here isVipBuy is false, so this returns false.
            return isVipBuy;
        } else {
            return isVip;
        }
    }

}
