package androidx.lifecycle.track;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Persistent store of the events that wait for upload: storage key to event JSON.
 */
public class EventStorage {
    private static final String NAME = "track_event_storage";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void save(Context context, String key, String json) {
        prefs(context).edit().putString(key, json).commit();
    }

    public static synchronized List<Pair<String, JSONObject>> loadEvents(Context context) {
        List<Pair<String, JSONObject>> events = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            try {
                events.add(new Pair<>(entry.getKey(), new JSONObject(String.valueOf(entry.getValue()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return events;
    }

    public static synchronized void remove(Context context, List<Pair<String, JSONObject>> events) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Pair<String, JSONObject> event : events) {
            editor.remove(event.first);
        }
        editor.commit();
    }
}
