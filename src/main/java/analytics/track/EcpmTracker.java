/*
 * Reports ad values ("ecpm") to the event server from a first-in, first-out queue. enqueue adds a
 * query fragment under the lock and starts the chain only when nothing is in flight. sendNext pops
 * the head and resets the retry count; send builds the URL and makes an async call with this
 * object as callback. onResponse and onFailure then call sendNext or schedule send again. When the
 * queue is found empty, the sending flag is cleared so the next enqueue restarts the chain.
 */
package analytics.track;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;

import attribution.DeviceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import analytics.Analytics;

/**
 * Sends queued ad-value events one at a time; the next one is sent after the server answers code
 * 200 or after the third failed attempt.
 */
public final class EcpmTracker implements Callback {

    public EcpmTracker() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Shared instance; VerifyTracker queues its first event through it.
     */
    public static final EcpmTracker instance = new EcpmTracker();

    /**
     * Guards pending and sending together, so an enqueue and the empty-queue check in sendNext
     * can't both miss each other and strand an event.
     */
    public Object lock = new Object();

    /**
     * Query fragments, oldest first.
     */
    public ArrayList<String> pending = new ArrayList<>();
    /**
     * True while an event is in flight or waiting for a retry; only the enqueue that turns it from
     * false to true starts sending.
     */
    public boolean sending;

    public OkHttpClient client;
    /**
     * Fragment being sent; each retry of send reuses it.
     */
    public String currentEvent;
    public int retryCount;

    public final void enqueue(String adUnitId, String ecpm) {
        if (!Analytics.getInstance().isTrackingEnabled()) {
            return;
        }
        boolean start;
        synchronized (lock) {
            // E.g. enqueue("0", "1") stores "&ad_unit_id=0&ecpm=1", appended unchanged to the URL.
            pending.add("&ad_unit_id=" + adUnitId + "&ecpm=" + ecpm);
            start = !sending;
            sending = true;
        }
        // sendNext is called outside the lock; it takes the lock itself and then starts network
        // work.
        if (start) {
            sendNext();
        }
    }
    public final void sendNext() {
        synchronized (lock) {
            if (pending.isEmpty()) {
                sending = false;
                return;
            }
            currentEvent = pending.remove(0);
        }
        // Each event gets its own three attempts.
        retryCount = 0;
        send();
    }

    public final void send() {
        // An empty fragment stops the chain instead of sending a request.
        if (TextUtils.isEmpty(currentEvent)) {
            sending = false;
            return;
        }
        String androidId = DeviceInfo.getAndroidId();
        // The URL is the fixed prefix, the Android ID and the fragment, then passed through
        // serverUrl.
        String url = AppGlobals.serverUrl("https://event.tracker.example/cn/track/event/ecpm?" +
                "package_name=com.velbezo.cam.hy" +
                "&androidid=" + androidId +
                currentEvent);
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(this);
    }

    /* Callback */
    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        // retries the same event after a delay, up to three attempts in all, then goes on with
        // the next one
        if (++retryCount < 3) {
            AppGlobals.postBackgroundDelayed(this::send, ActiveTracker.RETRY_DELAY);
        } else {
            sendNext();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecpm", e.getLocalizedMessage());
        Analytics.logEvent("track", params);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        if (response.isSuccessful()) {
            try {
                String content = response.body().string();
                JSONObject object = new JSONObject(content);
                // Only code 200 advances the queue; other codes, HTTP errors and parse errors fall
                // through to the failure path below.
                if (object.optInt("code") == 200) {
                    // ecpm success
                    sendNext();
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            // The message carries the status and body; if reading the body throws, only the status
            // is used.
            onFailure(call, new IOException(response.code() + ", " + response.body().string()));
        } catch (Exception e1) {
            onFailure(call, new IOException(response.code() + ""));
        }
    }

}
