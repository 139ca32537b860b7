/*
 * Asks the verify server for attribution data about this device and fans out the result.
 * requestVerify builds a query from the Android ID, build info and, when available, IMEI, OAID and
 * MAC, then sends it asynchronously with this object as callback. If a successful response's JSON
 * keys are accepted by AttributionManager, listeners get onVerified, reportUseInfo sets user
 * properties and starts the active and ecpm trackers, and a success event with elapsed seconds is
 * sent. HTTP errors and unreadable bodies go to onFailure, which retries at once up to three
 * attempts, then tells listeners and sends a failure event. retryCount persists across calls.
 */
package analytics.track;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.track.TrackHelper;

import app.activity.AppGlobals;

import attribution.AttributionManager;
import attribution.DeviceInfo;
import network.NetworkUtils;
import app.analytics.EventBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import analytics.Analytics;
import state.AppState;
import state.StateListener;

public final class VerifyTracker implements Callback {

    public VerifyTracker() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Iterated only while holding lock when an outcome is reported.
     */
    public ArrayList<StateListener> listeners = new ArrayList<>();
    public Object lock = new Object();

    public OkHttpClient client;

    public int retryCount;

    /**
     * Request start in epoch milliseconds; both outcome events measure their duration from it.
     */
    public long startTime;

    public final void requestVerify() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://verify.tracker.example/cn/track/verify");
        urlBuilder.append("?package_name=").append("com.velbezo.cam.hy");
        urlBuilder.append("&androidid=").append(DeviceInfo.getAndroidId());
        urlBuilder.append("&brand=").append(Build.BRAND);
        urlBuilder.append("&model=").append(Build.MODEL);
        urlBuilder.append("&os_version=").append(Build.VERSION.RELEASE);
        String imei = DeviceInfo.getImei();
        // Empty or null identifiers are left out of the query instead of being sent blank.
        if (!TextUtils.isEmpty(imei)) {
            urlBuilder.append("&imei=").append(imei);
        }
        String oaid = DeviceInfo.getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            urlBuilder.append("&oaid=").append(oaid);
        }
        String mac = null;
        // If reading the MAC throws, only that parameter is dropped.
        try {
            mac = NetworkUtils.getMacAddress(AppGlobals.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(mac)) {
            urlBuilder.append("&mac=").append(mac);
        }
        // serverUrl may swap scheme and host but keeps the path and query built above.
        String url = AppGlobals.serverUrl(urlBuilder.toString());

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(this);
    }

    /* Callback */
    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Retries immediately with no delay, unlike the other trackers; the third failed attempt
        // leads to the failure report.
        if (++retryCount < 3) {
            requestVerify();
        } else {
            // startTime is set by Analytics when it starts the request; the duration is in whole
            // seconds.
            long cost = (System.currentTimeMillis() - startTime) / 1000L;
            // Failure event built with code 2, where success below uses 1; the label is "1" on the
            // app's first start, else "0".
            EventBuilder event = new EventBuilder(2);
            event.withLabel(AppState.isFirstStart ? "1" : "0");
            event.withCategory(cost + "");
            event.withValue(e.getLocalizedMessage());
            event.send();
            // for verify failed
            synchronized (lock) {
                for (StateListener l : listeners) {
                    l.onVerifyFailed();
                }
            }
        }
        // Logged on every failed attempt, whether or not it is retried.
        HashMap<String, Object> params = new HashMap<>();
        params.put("verification", e.getLocalizedMessage());
        Analytics.logEvent("track", params);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        if (response.isSuccessful()) {
            try {
                String content = response.body().string();
                JSONObject json = new JSONObject(content);
                Map<String, Object> params = new HashMap<>();
                // Copies each top-level key into a map; a key whose value can't be read is
                // skipped.
                Iterator<String> ite = json.keys();
                while (ite.hasNext()) {
                    try {
                        String key = ite.next();
                        params.put(key, json.get(key));
                    } catch (Exception ex) {
                    }
                }
                // If saveConversionData returns false, no listener, event or failure path runs,
                // because the method returns below.
                if (AttributionManager.getInstance().saveConversionData(params)) {
                    // notify first
                    synchronized (lock) {
                        for (StateListener l : listeners) {
                            l.onVerified();
                        }
                    }
                    // Runs only after all listeners have been told.
                    reportUseInfo(content, params);

                    long cost = (System.currentTimeMillis() - startTime) / 1000L;
                    EventBuilder event = new EventBuilder(1);
                    event.withLabel(AppState.isFirstStart ? "1" : "0");
                    event.withCategory(cost + "");
                    event.send();
                }
                // Returning here keeps a parsed response from also counting as a failure.
                return;
            } catch (Exception ex) {
                // Unreadable or non-JSON bodies fall through to the failure path below.
                ex.printStackTrace();
            }
        }
        try {
            onFailure(call, new IOException(response.code() + ", " + response.body().string()));
        } catch (Exception e1) {
            onFailure(call, new IOException(response.code() + ""));
        }
    }

    /**
     * Builds a summary from the fields present; e.g. only af_status "Organic" gives
     * "status:Organic, ", and no fields set no custom property.
     */
    public final void reportUseInfo(String body, Map<String, Object> params) {
        try {
            StringBuilder builder = new StringBuilder();
            String status = AttributionManager.getString(params, "af_status", "");
            String campaign = AttributionManager.getString(params, "campaign_name", "");
            String media = AttributionManager.getString(params, "media_source", "");
            if (!TextUtils.isEmpty(status)) {
                builder.append("status").append(":").append(status).append(", ");
            }
            if (!TextUtils.isEmpty(campaign)) {
                builder.append("campaign").append(":").append(campaign).append(", ");
            }
            if (!TextUtils.isEmpty(media)) {
                builder.append("media").append(":").append(media).append(", ");
            }
            String info = builder.toString();
            if (!TextUtils.isEmpty(info)) {
                Analytics.setUserProperty("use_info_custom", info);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // In finally, so the active report, the first ecpm event, the attribution update and
            // the raw-body property run even if building the summary throws.
            ActiveTracker.instance.scheduleActive();
            EcpmTracker.instance.enqueue("0", "1");
            TrackHelper.getInstance().updateAfInfo(params);
            Analytics.setUserProperty("use_info", body);
        }
    }

}
