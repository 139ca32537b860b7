package net.gpu;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;
import app.runnable.ResultTask;
import app.util.PrefsHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One job for the GPU processing server: the media is posted to the server's endpoint for kind,
 * and the processed media comes back as the response body. Each device may send getLimit() jobs of
 * a kind per day; the count is kept in the "gpu_request" preferences. The outcome is handed to
 * onRequestFinished on the main thread.
 */
public abstract class GpuServerRequest implements Callback {

    public static final String SERVER_URL = "http://api.service.example/app/gpu/v1/";

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .build();

    public final String kind;
    public boolean overLimit;
    public boolean success;

    public GpuServerRequest(String kind) {
        this.kind = kind;
    }

    /** Jobs of this kind a device may send per day. */
    public abstract int getLimit();

    /** The media to process; the query holds its parameters. */
    public abstract RequestBody createBody();

    public abstract String getQuery();

    /** Runs on the main thread once the job has ended, or was refused for the daily limit. */
    public abstract void onRequestFinished();

    /**
     * Parses the processed media on the network thread; false marks the job failed.
     */
    public boolean onResult(byte[] body) {
        return true;
    }

    public final void start() {
        PrefsHelper prefs = new PrefsHelper("gpu_request");
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        int used = today.equals(prefs.getString(kind + "_day", "")) ? prefs.getInt(kind + "_count", 0) : 0;
        if (used >= getLimit()) {
            overLimit = true;
            AppGlobals.runOnMain(new ResultTask(this, null, 1));
            return;
        }
        prefs.putAllSync(new Pair<>(kind + "_day", today), new Pair<>(kind + "_count", used + 1));
        String query = getQuery();
        String url = SERVER_URL + kind + (query == null || query.isEmpty() ? "" : "?" + query);
        Request request = new Request.Builder()
                .url(AppGlobals.serverUrl(url))
                .post(createBody())
                .build();
        client.newCall(request).enqueue(this);
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        e.printStackTrace();
        success = false;
        AppGlobals.runOnMain(new ResultTask(this, null, 1));
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        try {
            if (response.isSuccessful()) {
                success = onResult(response.body().bytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            response.close();
        }
        AppGlobals.runOnMain(new ResultTask(this, null, 1));
    }
}
