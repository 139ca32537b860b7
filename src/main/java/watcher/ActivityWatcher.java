package watcher;

import android.app.Activity;

/**
 * Counts the started activities: the app is in the foreground while the count is above zero.
 */
public final class ActivityWatcher {

    public int startedCount;
    /** Set when the last started activity stops, cleared when one starts again. */
    public boolean inBackground;

    public final void onStarted(Activity activity) {
        startedCount++;
        inBackground = false;
    }

    public final void onStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        inBackground = startedCount == 0;
    }
}
