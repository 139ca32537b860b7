// Stand-in for Umeng's analytics SDK (com.umeng.analytics, not served here): keeps the events and user properties it is given.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobclickAgent {

    /** One event as the app reported it. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> values;

        Event(String id, Map<String, Object> values) {
            this.id = id;
            this.values = values;
        }

        @Override
        public String toString() {
            return id + values;
        }
    }

    public static final List<Event> events = new CopyOnWriteArrayList<>();
    public static final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        events.add(new Event(eventId, values == null ? new HashMap<>() : new HashMap<>(values)));
    }

    public static void userProfile(String key, Object value) {
        userProperties.put(key, value);
    }
}
