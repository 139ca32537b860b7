/*
 * Keeps AppGlobals.activities in creation order by appending each created activity and removing
 * destroyed ones, so the last entry is the newest live activity.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityLifecycleAdapter;

public final class ActivityRecorder extends ActivityLifecycleAdapter {

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Removing first keeps the list free of duplicates if one instance is reported twice.
        AppGlobals.activities.remove(activity);
        AppGlobals.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        AppGlobals.activities.remove(activity);
    }

}
