/*
 * Runnable that, when run, finishes the Activity held in the given AnimatedActivity's activity
 * field.
 */
package app.webview;

public final class FinishActivityTask implements Runnable {
    public final AnimatedActivity owner;

    public FinishActivityTask(AnimatedActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void run() {
        this.owner.activity.finish();
    }
}
