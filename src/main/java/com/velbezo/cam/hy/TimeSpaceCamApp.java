/*
 * Sets up app-wide state before any screen runs, then starts the SDKs and billing.
 * attachBaseContext runs before onCreate, so the handlers, the first-start flag, the install time
 * and the launch count in the "app_info" prefs are ready when onCreate configures AppConfig,
 * registers the lifecycle hook, pre-initialises the Umeng SDK, stores the billing manager in
 * SubscriptionState and requests the product list.
 */
package com.velbezo.cam.hy;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.track.TrackHelper;

import com.umeng.commonsdk.UMConfigure;

import app.activity.ActivityRecorder;
import app.activity.AppGlobals;

import app.util.PrefsHelper;

import billing.subscription.SubscriptionState;
import billing2.BillingManager;
import billing2.SubscriptionQueryCallback;

import config.AppConfig;

import watcher.ActivityWatcher;

import lifecycle.ActivityLifecycleHook;

import state.AppState;

public class TimeSpaceCamApp extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppGlobals.application = this;
        AppGlobals.handlerThread = new HandlerThread("application-thread");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        AppGlobals.handlerThread.start();
        AppGlobals.backgroundHandler = new Handler(AppGlobals.handlerThread.getLooper());
        AppGlobals.mainHandler = new Handler(Looper.getMainLooper());
        
        PrefsHelper prefs = new PrefsHelper("app_info");
        AppState.isFirstStart = prefs.getBoolean("is_first_start", true);
        // Both reads fall back to defaults, so on a first launch the current time becomes the
        // install time and is then stored.
        AppState.installTime = prefs.getLong("install_timer", System.currentTimeMillis());
        if (AppState.isFirstStart) {
            // This is written only on first start, so later launches keep reading the original
            // install time.
            prefs.putAllSync(
                new Pair("is_first_start", false),
                new Pair("install_timer", AppState.installTime)
            );
        }
        // A missing key defaults to 1 and causes no write; any other stored value is overwritten
        // with 1.
        int versionCode = prefs.getInt("current_version", 1);
        if (versionCode != 1) {
            prefs.putAsync("current_version", 1);
        }
        // Incremented on each attach, so a stored 4 becomes 5.
        prefs.putAsync("launch_count", prefs.getInt("launch_count", 0) + 1);
        registerActivityLifecycleCallbacks(new ActivityRecorder());
    }

    public final void onCreate() {
        super.onCreate();

        AppConfig.INSTANCE.appId = "YOUR_APP_ID";

        AppConfig cfg = AppConfig.INSTANCE;
        cfg.context = this;
        cfg.enabled = true;
        ActivityLifecycleHook hook = new ActivityLifecycleHook(new ActivityWatcher());
        registerActivityLifecycleCallbacks(hook);

        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "100");

        // The track SDK sets the envelope's server and keys, which the billing requests use too.
        TrackHelper.getInstance();

        // The subscription state is read from the stored status, then refreshed from the server;
        // the product list is fetched ahead of the first purchase.
        BillingManager billing = new BillingManager(this);
        SubscriptionState.INSTANCE.subscription = billing;
        new SubscriptionQueryCallback(billing).query();
        // The listener is assigned before requestProducts so that the response has a receiver.
        billing.catalog.listener = android.support.v4.media.a_2.INSTANCE_A;
        billing.catalog.requestProducts();
    }
}
