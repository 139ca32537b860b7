package watcher;

import android.app.Activity;
import android.content.Intent;

import com.velbezo.cam.hy.splash.SplashActivity;
import com.velbezo.cam.hy.splash.host.HotSplashActivity;

import ads.AdLoaderHolder;
import ads.model.AdType;
import app.state.PickState;

/**
 * Counts the started activities: the app is in the foreground while the count is above zero.
 */
public final class ActivityWatcher {

    public int startedCount;
    /** Set when the last started activity stops, cleared when one starts again. */
    public boolean inBackground;

    public final void onStarted(Activity activity) {
        startedCount++;
        // Back from the background: the hot-start splash shows its ad over the screen the user
        // returns to (a cold start has its own splash, and a return from the app's own picker is
        // no hot start).
        if (inBackground && !PickState.INSTANCE.pending && !(activity instanceof SplashActivity) && !(activity instanceof HotSplashActivity)) {
            activity.startActivity(new Intent(activity, HotSplashActivity.class));
        }
        inBackground = false;
    }

    public final void onStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        inBackground = startedCount == 0;
        if (inBackground) {
            // The hot-start ad loads while the app is away, so it is ready on the return.
            AdLoaderHolder.INSTANCE.load(AdType.HOT_START, null);
        }
    }
}
