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
    /**
     * Tracking server of the track SDK (ServerApiHelper): base URL and the paths of events and user
     * info. TrackHelper hands them on; serverBase still replaces the host.
     */
    public static String trackServerUrl = "https://event.tracker.example";
    public static String trackEventPath = "/sdk/track/event";
    public static String trackUserPath = "/sdk/track/user";
    /**
     * Base64 RSA keys of the track envelope: the server's public key (X.509) that wraps the AES key
     * and the client's private key (PKCS#8) that signs each payload. The code names neither: these
     * are the pairs of the stand-in server (stubs/server), which holds their other halves.
     */
    public static String trackServerPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzmXkdgYrWQEDIlX0TZVImyMNSG5mIZFCDqPqLoiDchyDCCmGdfLBWYMXuaIUy3h0ZopBCjJd6ArfzQ7MH1vNYFRo6LJe4SrGPB5zrm1ms2ejPk0q8VlEzlQnZMLVb9PU+REEA5ZpV91kjKe+nMIknR/22hmhlsjU4MVav/l567QIDAQAB";
    public static String trackClientPrivateKey = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKpijoTVydXhJ6O26VcMvRWkhm9fXghXiQ8eSm57Qpz5OG7NEzAJfDkV2+64BALRq2y3I7zYTDjGd1ThlHZqOR5o0YxW3gXNfLPq3G5zEyQE15n9PQM8+lYgq0sd8Oi8sHxBbL5cCJSD4fRCOoQ4Crc8Xj4WI21MUKzVqqs1DETNAgMBAAECgYAbeZkRwoexfYUu2Sf3aY50Fvu2qeI35iWr0m6eMjIjrexzsY4OiPkHG4dDj1jWO4kxFrcklJx160sC3P1buvVKtgObDwuPv/X/nVLQEO30jinwAo4RVizFaN4DhTgGpoXCt4XPRTWVsvbtrMdaSSP/u78CCXzbvRPzdr6GYcQl4QJBALVAF7flJyZ8M3XK1ype+2AhFflkg3ZDnBdRisM2ZafwkJoxbU1JoOOpu3I787aks3cx/2GUMtcpu281hNpg5U8CQQDwp1P/5uBPp/LogqKgiiqs44URpstAp7fEqkNHpqbGKCahyvI4Sy/hzZ7Z8ydDnsZYGRz5MFZRHT1+08pLr6UjAkEAiHu44Is4Dezcu0iA+bEITXzclS2xKK8ErTKD8TfXGL03xkSN7/MPqh+3vO+UN+aSFaGakxoLpqYQNE/yuJbaVQJAGqTsD/En9KnLoyKTjuK9RtcJ7KJi7o2jMwsG1/ADlvzrCg7GMqVgb8esRsU9G6eAnlBpfM11QRXTsS8Rvr97sQJAAg1hQym5LPJHJmF2SjcTYy/21EeME7Apcl/yhQaRJar1KS1egqisMmCzeO8KXLxxvjlDYN9XnQAEg6210ufr6A==";

    public static String serverUrl(String url) {
        if (serverBase == null || url == null) return url;
        int hostStart = url.indexOf("://");
        if (hostStart < 0) return url;
        int pathStart = url.indexOf('/', hostStart + 3);
        return serverBase + (pathStart < 0 ? "" : url.substring(pathStart));
    }
    
    public static Context getContext() { return application; }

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
    public static void postBackground(Runnable task) {
        // backgroundHandler must be set before any background post.
        backgroundHandler.post(new SafeRunnable(task));
    }
    public static void postBackgroundDelayed(Runnable task, long delay) {
        backgroundHandler.postDelayed(new SafeRunnable(task), delay);
    }
    public static void postDelayed(Runnable task, long delay) {
        mainHandler.postDelayed(new SafeRunnable(task), delay);
    }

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
            if (HomeActivity.class.isInstance(activity)) {
                break;
            }
            activity.finish();
        }
    }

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
