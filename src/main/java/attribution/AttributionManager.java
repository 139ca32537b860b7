package attribution;

import android.text.TextUtils;

import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import state.State;
import state.StateManager;

/**
 * Keeps the conversion (attribution) data that the verify request returns, across launches, and
 * answers the organic / campaign questions of the remote-config filters from it.
 */
public final class AttributionManager {
    private static AttributionManager instance;

    private final PrefsHelper prefs = new PrefsHelper("attribution");
    private Map<String, Object> conversionData;

    private AttributionManager() {
        conversionData = parse(prefs.getString("conversion_data", null));
    }

    public static synchronized AttributionManager getInstance() {
        if (instance == null) {
            instance = new AttributionManager();
        }
        return instance;
    }

    /**
     * Stores the data and makes the attribution state known. Returns false when there is nothing
     * to store.
     */
    public boolean saveConversionData(Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        State state;
        synchronized (this) {
            conversionData = new HashMap<>(data);
            prefs.putSync("conversion_data", new JSONObject(conversionData).toString());
            state = getState();
        }
        StateManager.getInstance().state = state;
        return true;
    }

    public synchronized State getState() {
        if (conversionData == null) {
            return State.Unknown;
        }
        return isOrganic() ? State.Organic : State.NonOrganic;
    }

    /**
     * Only an install that the data marks "non-organic" counts as non-organic.
     */
    public synchronized boolean isOrganic() {
        return !"non-organic".equalsIgnoreCase(getString(conversionData, "af_status", ""));
    }

    /**
     * The campaign the install came from ("" when none).
     */
    public synchronized String getCampaign() {
        return getString(conversionData, "campaign_name", "");
    }

    /**
     * Campaigns naming the art effects put them first.
     */
    public boolean prefersArt() {
        return getCampaign().toLowerCase(Locale.ROOT).contains("art");
    }

    /**
     * Campaigns naming the hair effects put them first.
     */
    public boolean prefersHair() {
        return getCampaign().toLowerCase(Locale.ROOT).contains("hair");
    }

    public static String getString(Map<String, Object> map, String key, String def) {
        if (map == null) {
            return def;
        }
        Object value = map.get(key);
        if (value == null || value == JSONObject.NULL || TextUtils.isEmpty(String.valueOf(value))) {
            return def;
        }
        return String.valueOf(value);
    }

    private static Map<String, Object> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
