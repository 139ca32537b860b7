/*
 * Thin wrapper over a private SharedPreferences file opened by name in the constructor; getDefault
 * returns a fresh wrapper on a fixed file name on each call. Typed getters pass straight through.
 * Writes are single or batched, and each is offered synchronously with commit, which blocks until
 * stored, or asynchronously with apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import app.activity.AppGlobals;

public final class PrefsHelper {
    public SharedPreferences prefs;

    public static PrefsHelper getDefault() { return new PrefsHelper("app_core_data"); }

    public PrefsHelper(String name) {
        this.prefs = AppGlobals.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public final int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public final long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public final String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public final void putSync(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // An empty key or null value skips the put, but the empty edit is still committed.
        if (!TextUtils.isEmpty(key) && value != null) putValue(editor, key, value);
        editor.commit();
    }

    public final void putAsync(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (!TextUtils.isEmpty(key) && value != null) putValue(editor, key, value);
        editor.apply();
    }

    public final void putAllSync(Pair<String, Object>... keyValue) {
        SharedPreferences.Editor editor = prefs.edit();
        // Batches do no key or value check, so pairs go to putValue as given.
        for (Pair<String, Object> p : keyValue) putValue(editor, p.first, p.second);
        editor.commit();
    }

    public final void putAllAsync(Pair<String, Object>... keyValue) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Pair<String, Object> p : keyValue) putValue(editor, p.first, p.second);
        editor.apply();
    }

    public final void putValue(SharedPreferences.Editor editor, String key, Object value) {
        // Types other than these five are dropped without error. Each value is round-tripped
        // through its string form; for example, Integer 5 becomes "5" and then 5.
        if (value instanceof String) editor.putString(key, value.toString());
        else if (value instanceof Boolean) editor.putBoolean(key, Boolean.parseBoolean(value.toString()));
        else if (value instanceof Integer) editor.putInt(key, Integer.parseInt(value.toString()));
        else if (value instanceof Float) editor.putFloat(key, Float.parseFloat(value.toString()));
        else if (value instanceof Long) editor.putLong(key, Long.parseLong(value.toString()));
    }
}
