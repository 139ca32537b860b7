/*
 * Sends a one-off "active" report for this device to the event server, at most once per 25-minute
 * window measured from a stored timestamp. scheduleActive reads the time of the last accepted
 * report from preferences and either sends at once or posts the send on the background handler.
 * The shared instance is the OkHttp callback for its own calls. onResponse stores a new timestamp
 * only when the JSON body has code 200, and routes HTTP errors and unreadable bodies to onFailure,
 * which retries and logs a "track" event.
 */
package analytics.track;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;
import app.util.PrefsHelper;

import attribution.DeviceInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import analytics.Analytics;

public final class ActiveTracker implements Callback {

    /**
     * Shared instance that VerifyTracker.reportUseInfo starts; its retry count carries over
     * between calls.
     */
    public static final ActiveTracker instance = new ActiveTracker();

    /**
     * Wait before a failed request is sent again, in milliseconds.
     */
    public static final long RETRY_DELAY = 60000L;

    public ActiveTracker() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient client;

    public int retryCount;

    /**
     * Puts the device's Android ID in the query and passes the URL through AppGlobals.serverUrl,
     * which swaps scheme and host when a server base is set; the call runs asynchronously with
     * this object as callback.
     */
    public final void sendActive() {
        String androidId = DeviceInfo.getAndroidId();
        String url = AppGlobals.serverUrl("https://event.tracker.example/cn/track/event/rd1?" +
                "package_name=com.velbezo.cam.hy" +
                "&androidid=" + androidId);
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(this);
    }
    public final void scheduleActive() {
        if (!Analytics.getInstance().isTrackingEnabled()) {
            return;
        }
        long lastTime = PrefsHelper.getDefault()
                .getLong("use_active_time", 0L);
        // Minutes left in the 25-minute window; e.g. a report 10 minutes ago gives 25 - 10 = 15,
        // while no stored time (0) gives a large negative value and an immediate send. Integer
        // division drops partial minutes.
        long nextTime = 25 - ((System.currentTimeMillis() - lastTime) / 60000L);
        if (nextTime <= 0) {
            sendActive();
        } else {
            // nextTime is a count of minutes; the delay is in milliseconds.
            AppGlobals.postBackgroundDelayed(this::sendActive, nextTime * 60000L);
        }
    }

    /* Callback */
    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Resends after a delay, up to three attempts in all; retryCount is never reset here.
        if (++retryCount < 3) {
            // Each retry runs sendActive again and builds a fresh URL.
            AppGlobals.postBackgroundDelayed(this::sendActive, RETRY_DELAY);
        }
        // A failure is logged on every attempt, including those that schedule a retry.
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", e.getLocalizedMessage());
        Analytics.logEvent("track", params);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        if (response.isSuccessful()) {
            try {
                String content = response.body().string();
                JSONObject object = new JSONObject(content);
                // A parsed body with any other code ends the attempt with no retry and no log.
                if (object.optInt("code") == 200) {
                    // active success
                    PrefsHelper.getDefault()
                            .putSync("use_active_time", System.currentTimeMillis());
                }
            } catch (Exception ex) {
                // Unreadable or non-JSON bodies count as a failed attempt.
                onFailure(call, new IOException(ex));
            }
        } else {
            try {
                // The message carries the status and body, e.g. "500, ..."; if reading the body
                // throws, only the status is used.
                onFailure(call, new IOException(response.code() + ", " + response.body().string()));
            } catch (Exception e1) {
                onFailure(call, new IOException(response.code() + ""));
            }
        }
    }

}
