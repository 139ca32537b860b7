// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the SDK entry. The stand-in's config is ready as soon as the SDK is initialised;
// callbacks registered before that are told then, on the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class GMMediationAdSdk {
    private static boolean configReady;
    private static final ArrayList<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<GMSettingConfigCallback> waiting;
            synchronized (callbacks) {
                configReady = true;
                waiting = new ArrayList<>(callbacks);
                callbacks.clear();
            }
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        synchronized (callbacks) {
            return configReady;
        }
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            if (!configReady) {
                if (!callbacks.contains(callback)) callbacks.add(callback);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(callback::configLoad);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
