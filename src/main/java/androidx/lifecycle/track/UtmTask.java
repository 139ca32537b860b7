package androidx.lifecycle.track;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stores the attribution (UTM) data that the user info carries.
 */
public class UtmTask extends TrackTask {
    private String userId;
    private Map<String, Object> conversionData;

    public UtmTask(Context context, String userId, Map<String, Object> conversionData) {
        super(context);
        this.userId = userId;
        this.conversionData = conversionData;
    }

    @Override
    public boolean execute() {
        try {
            JSONObject utm = PayloadBuilder.buildAppsFlyerInfo(userId, conversionData);
            return context.getSharedPreferences("track_info", Context.MODE_PRIVATE).edit()
                    .putString("utm_properties", utm.toString()).commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static JSONObject getUtmProperties(Context context) {
        String utm = context.getSharedPreferences("track_info", Context.MODE_PRIVATE).getString("utm_properties", null);
        if (utm == null) {
            return null;
        }
        try {
            return new JSONObject(utm);
        } catch (Exception e) {
            return null;
        }
    }
}
