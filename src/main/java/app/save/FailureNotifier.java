/*
 * Delivers a failed save to the saver's callback on whatever thread runs it. Mode 0 reports
 * onFinished(false), and any other mode reports onError.
 */
package app.save;

public final class FailureNotifier implements Runnable {
    public final MediaSaver saver;
    public final int mode;

    public FailureNotifier(MediaSaver saver, int mode) {
        this.mode = mode;
        this.saver = saver;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                saver.callback.onFinished(false);
                break;
            default:
                saver.callback.onError();
                break;
        }
    }
}
