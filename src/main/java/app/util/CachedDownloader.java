/*
 * Base for downloads that fetch data from the server asynchronously with OkHttp, keep a copy on
 * disk and hand the decoded body to a subclass. A successful response with a non-empty Content-MD5
 * header and a non-empty body is written to the cache file as JSON, with the MD5 under "key" and
 * the Base64 body under "value". The body is then passed through AppUtils.decryptDes and given to
 * onDataLoaded. A non-success status, or any exception thrown while handling the response, ends in
 * onFailed.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;
import util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class CachedDownloader {
    public OkHttpClient client;
    public String url;
    public String cachePath;
    public boolean encrypted;

    public CachedDownloader(String suffix, String fileName) {
        this.encrypted = true;
        // A current-time query parameter is appended, so each downloader instance requests a
        // distinct URL.
        this.url = AppGlobals.serverUrl("http://api.service.example/app" + suffix + "?current=" + System.currentTimeMillis());
        this.cachePath = new File(AppGlobals.getContext().getCacheDir(), fileName + "_false.data").getPath();
        this.client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    }

    public void fetch() {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.isSuccessful()) {
                        String headerMd5 = response.header("Content-MD5");
                        byte[] bytes = response.body().bytes();
                        try {
                            // Cache the body together with its MD5 header
                            if (!TextUtils.isEmpty(headerMd5) && bytes != null && bytes.length != 0) {
                                JSONObject pairs = new JSONObject();
                                pairs.put("key", headerMd5);
                                pairs.put("value", Base64.encodeToString(bytes, Base64.DEFAULT));
                                FileUtils.writeBytesToFile(pairs.toString().getBytes(), cachePath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        onDataLoaded(AppUtils.decryptDes(CachedDownloader.this.encrypted, bytes));
                    } else {
                        // The body is not read on this path, so the response is closed before the
                        // failure is reported.
                        response.close();
                        onFailure(call, new IOException("status: " + response.code() + ", " + call.request().url()));
                    }
                } catch (Exception e) {
                    onFailure(call, new IOException(e.getLocalizedMessage()));
                }
            }

            @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
                onFailed();
            }
        });
    }

    public abstract void onFailed();

    public abstract void onDataLoaded(byte[] bytes);
}
