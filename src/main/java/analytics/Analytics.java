package analytics;

import android.text.TextUtils;

import analytics.track.VerifyTracker;

import androidx.lifecycle.track.TrackHelper;

import app.activity.AppGlobals;
import app.util.PrefsHelper;

import attribution.AttributionManager;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import state.State;
import state.StateManager;

/**
 * The app's analytics facade: reports events and user properties to Umeng, starts the track SDK
 * and the attribution (verify) request, and answers the questions that depend on attribution.
 */
public final class Analytics {
    private static Analytics instance;

    /**
     * The attribution tracker that this facade owns and starts; the launcher listens to it.
     */
    public VerifyTracker tracker;
    /**
     * The A/B experiment the user was put in, kept in the track prefs.
     */
    public Object abTest;

    private Analytics() {
        abTest = new PrefsHelper("track_info").getString("a_b_te_st", null);
        TrackHelper.getInstance();
        VerifyTracker tracker = new VerifyTracker();
        this.tracker = tracker;
        tracker.startTime = System.currentTimeMillis();
        tracker.requestVerify();
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * The attribution data behind the remote-config filters.
     */
    public static AttributionManager getConfig() {
        return AttributionManager.getInstance();
    }

    /**
     * Installs that came from an ad campaign (non-organic) are tracked: activation and ad value
     * are reported for them, and their paid items follow is_vip_buy.
     */
    public boolean isTrackingEnabled() {
        return StateManager.getInstance().state == State.NonOrganic;
    }

    /**
     * The campaign the install came from ("" when none).
     */
    public String getSegment() {
        return getConfig().getCampaign();
    }

    public boolean isHairEnabled() {
        return getSegment().toLowerCase(Locale.ROOT).contains("hair");
    }

    public boolean isArtEnabled() {
        return getSegment().toLowerCase(Locale.ROOT).contains("art");
    }

    public boolean isHairFirst() {
        return isHairEnabled();
    }

    public boolean isDefaultOrder() {
        return TextUtils.isEmpty(getSegment());
    }

    public static void logEvent(String name) {
        logEvent(name, new HashMap<String, Object>());
    }

    public static void logEvent(String name, String label) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("label", label);
        logEvent(name, values);
    }

    public static void logEvent(String name, Map<String, ?> values) {
        MobclickAgent.onEventObject(AppGlobals.getContext(), name, new HashMap<String, Object>(values));
    }

    public static void setUserProperty(String key, String value) {
        MobclickAgent.userProfile(key, value);
    }
}
