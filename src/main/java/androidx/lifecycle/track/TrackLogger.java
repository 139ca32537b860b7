package androidx.lifecycle.track;

import android.util.Log;

import androidx.lifecycle.track.utils.LoggerCallbackListener;

/**
 * Process-wide logger. Nothing is logged until enableLogging is called. Info messages also need
 * enableInfo.
 */
public class TrackLogger {
    private static TrackLogger instance = new TrackLogger();

    private boolean logEnabled = false;
    private boolean infoEnabled = false;
    private LoggerCallbackListener callback;

    private TrackLogger() {
    }

    public static TrackLogger getInstance() {
        return instance;
    }

    public void enableLogging() {
        this.logEnabled = true;
    }
    public void enableInfo() {
        this.infoEnabled = true;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setCallback(LoggerCallbackListener callback) {
        this.callback = callback;
    }

    /**
     * When a callback is set, the exception itself is not passed on; only the message is.
     */
    public void error(String message, Exception e) {
        if (!logEnabled) {
            return;
        }
        if (callback != null) {
            callback.logger(message, true);
        } else {
            Log.e("TrackSDK", message, e);
        }
    }

    /**
     * Info requires both flags, because it goes through debug, which checks logEnabled.
     */
    public void info(String message) {
        if (!this.infoEnabled) {
            return;
        }
        debug(message);
    }

    public void debug(String message) {

        if (!logEnabled) {
            return;
        }
        if (callback != null) {
            callback.logger(message, false);
        } else {
            Log.d("TrackSDK", message);
        }
    }
}
