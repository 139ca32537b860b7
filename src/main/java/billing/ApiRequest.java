/*
 * Base class for the billing requests. Each subclass fixes an endpoint path in its constructor. It
 * then sends either a query-string GET or an encoded JSON POST, and this object is the OkHttp
 * Callback for every call it enqueues. A 2xx body goes to onSuccess as text. A non-2xx status
 * becomes an IOException and passes through onFailure, so it is retried like a network failure,
 * and after more than three failures onError runs instead. The failure counter lives on the
 * instance and is shared by every call made through it.
 */
package billing;

import androidx.annotation.NonNull;
import androidx.lifecycle.track.server.ServerApiHelper;

import app.activity.AppGlobals;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class ApiRequest implements Callback {
    /**
     * One client per request object, so its timeouts apply to every call, retries included.
     */
    public OkHttpClient client;
    public String baseUrl;

    public ApiRequest(String api) {
        baseUrl = "https://api.example/" + api;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        client = builder
                .connectTimeout(15, TimeUnit.SECONDS) // 15秒连接超时
                .readTimeout(10, TimeUnit.SECONDS)    // 10秒读取超时
                .build();
    }

    /**
     * Builds the server URL, then app_id, then each map entry as key=value in the map's iteration
     * order, joined with '&'; for params {a=1} the query becomes ?app_id=<id>&a=1, with keys and
     * values appended as given.
     */
    public final void get(Map<String, String> params) {
        StringBuilder builder = new StringBuilder(AppGlobals.serverUrl(baseUrl));
        builder.append("?").append("app_id").append("=").append("YOUR_APP_ID");

        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.append("&").append(key).append("=").append(params.get(key));
        }

        String url = builder.toString();

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(this);
    }


    /**
     * OkHttp delivers enqueued results on its own worker thread, not the main thread, so
     * subclasses post UI work themselves.
     */
    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (response.isSuccessful()) {
            onSuccess(response.body().string());
        } else {
            // A non-2xx reply reuses the retry path, and the body text goes into the exception
            // message.
            onFailure(call, new IOException("status: " + response.code() + ", " + response.body().string()));
        }
    }

    public abstract void onSuccess(String result);

    public abstract void onError(Exception e);

    /**
     * True only for code 200 with message exactly "success"; a missing code reads as 0 and fails
     * the check.
     */
    public final boolean isSuccess(JSONObject jsonObject){
        try {
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("message");
            return code == 200 && "success".equals(msg);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void postJson(JSONObject requestBody) {
        try {
            // 请求体经 ServerApiHelper 编码后再提交
            final String data_base64 = ServerApiHelper.bodyData(requestBody.toString());
            requestBody.toString();

            // The encoded string, not the raw JSON text, becomes the body, while the headers still
            // label it as JSON.
            Request request = new Request.Builder()
                    .url(AppGlobals.serverUrl(baseUrl))
                    .addHeader("Content-Type", "application/json")
                    .post(RequestBody.create(data_base64, MediaType.parse("application/json; charset=utf-8")))
                    .build();
            client.newCall(request).enqueue(this);
        } catch (Exception e) {
            onError(e);
        }

    }

    /**
     * Counts failures across all calls this object makes, retries included.
     */
    public int failureCount;
    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        // 失败后重试，累计超过 3 次则回调错误
        failureCount++;
        // For a fresh object, failures one to three re-send the same request and the fourth calls
        // onError, so one request gets at most four attempts.
        if (failureCount > 3) {
            Objects.toString(call.request().url().url());
            Objects.toString(e);
            onError(e);
        } else {
            Objects.toString(call.request().url().url());
            Objects.toString(e);
            // A new call is made from the same Request, with this object as callback again.
            client.newCall(call.request()).enqueue(this);
        }
    }

}
