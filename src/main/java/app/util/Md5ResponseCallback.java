package app.util;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class Md5ResponseCallback implements Callback {
    public final CachedDownloader owner;
    public final Pair expected;

    public Md5ResponseCallback(CachedDownloader owner, Pair expected) {
        this.owner = owner;
        this.expected = expected;
    }

    @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
        owner.fetch();
    }

    @Override public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Only the status and a header are read, so the body is released at once
        response.close();
        if (!response.isSuccessful()) {
            owner.fetch();
            return;
        }

        // Cached data is still current when the MD5 matches; a missing header refetches
        if (expected.first.equals(response.header("Content-MD5"))) return;

        owner.fetch();
    }
}
