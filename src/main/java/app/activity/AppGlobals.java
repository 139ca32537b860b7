package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.velbezo.cam.hy.home.HomeActivity;

import java.util.LinkedList;

/**
 * Process-wide holders for the application, handlers and the live activity list; the fields are
 * public and set from outside this class.
 */
public final class AppGlobals {

    public static Application application;
    public static Handler mainHandler;
    public static HandlerThread handlerThread;
    public static Handler backgroundHandler;
    /**
     * Ordered oldest to newest by ActivityRecorder, so getLast() is the top activity.
     */
    public static LinkedList<Activity> activities = new LinkedList<>();
    /**
     * When set ("scheme://host[:port]"), replaces scheme://host of every server URL; null keeps the
     * hosts that the code names.
     */
    public static String serverBase;

    /* ServerUrl */
    public static String serverUrl(String url) {
        if (serverBase == null || url == null) return url;
        int hostStart = url.indexOf("://");
        if (hostStart < 0) return url;
        int pathStart = url.indexOf('/', hostStart + 3);
        return serverBase + (pathStart < 0 ? "" : url.substring(pathStart));
    }
    
    /* Context */
    public static Context getContext() { return application; }

    /* RunOnMain */
    public static void runOnMain(Runnable task) {
        // On the main thread the task runs at once instead of being queued behind pending
        // messages.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                task.run();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Off the main thread, mainHandler must already be set, or this throws.
            mainHandler.post(new SafeRunnable(task));
        }
    }
    /* PostBackground */
    public static void postBackground(Runnable task) {
        // backgroundHandler must be set before any background post.
        backgroundHandler.post(new SafeRunnable(task));
    }
    /* PostBackgroundDelay */
    public static void postBackgroundDelayed(Runnable task, long delay) {
        backgroundHandler.postDelayed(new SafeRunnable(task), delay);
    }
    /* PostDelay */
    public static void postDelayed(Runnable task, long delay) {
        mainHandler.postDelayed(new SafeRunnable(task), delay);
    }

    /* Activity */
    public static <T extends Activity> T getActivity(Class<? extends Activity> type) {
        // Scans from oldest to newest, so the first match is the oldest instance of that type.
        for (Activity activity : activities) {
            if (type.isInstance(activity)) {
                //noinspection unchecked
                return (T) activity;
            }
        }
        return null;
    }
    public static Activity getTopActivity() {
        try {
            // getLast() throws on an empty list; that case returns null.
            return activities.getLast();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    public static void finishActivitiesAboveHome() {
        // Walks from the top down and stops at the first home activity, so the home activity and
        // everything beneath it stay open.
        for (int i = activities.size(); --i >= 0; ) {
            Activity activity = activities.get(i);
            if (HomeActivity.class.isInstance(activity)
                || com.velbezo.cam.hy.home.HomeActivity.class.isInstance(activity)) {
                break;
            }
            activity.finish();
        }
    }

    /* SafeRunnable */
    public static final class SafeRunnable implements Runnable {

        public Runnable task;
        public SafeRunnable(Runnable task) { this.task = task; }
        @Override
        public final void run() {
            try {
                task.run();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

}
