package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityLifecycleAdapter;

import watcher.ActivityWatcher;

/**
 * Forwards the activities' start and stop to the watcher, which tells foreground from background.
 */
public final class ActivityLifecycleHook extends ActivityLifecycleAdapter {

    public final ActivityWatcher watcher;

    public ActivityLifecycleHook(ActivityWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        watcher.onStarted(activity);
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        watcher.onStopped(activity);
    }
}
