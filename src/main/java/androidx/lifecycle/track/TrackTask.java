package androidx.lifecycle.track;

import android.content.Context;

/**
 * A unit of tracking work; run() executes it on the calling thread.
 */
public abstract class TrackTask implements Runnable {
    protected Context context;

    public TrackTask(Context context) {
        this.context = context;
    }

    public abstract boolean execute();

    @Override
    public void run() {
        execute();
    }
}
