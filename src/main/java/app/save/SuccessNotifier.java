/*
 * Delivers a completed save to the saver's callback when run, posted to the main thread by
 * MediaSaver. Mode 0 reports onFinished(true), and any other mode reports onError.
 */
package app.save;

public final class SuccessNotifier implements Runnable {
    public final MediaSaver saver;
    public final int mode;

    public SuccessNotifier(MediaSaver saver, int mode) {
        this.mode = mode;
        this.saver = saver;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                saver.callback.onFinished(true);
                break;
            default:
                saver.callback.onError();
                break;
        }
    }
}
