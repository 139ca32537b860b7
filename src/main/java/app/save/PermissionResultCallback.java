/*
 * Finishes a save that had to wait for the storage permission. A grant starts the saver on a new
 * thread, and a denial reports onFinished(false) right away without touching storage.
 */
package app.save;

import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MediaSaver saver;
    public final MediaSaver.SaveCallback callback;

    public PermissionResultCallback(MediaSaver saver, MediaSaver.SaveCallback callback) {
        this.saver = saver;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Boolean result) {
        Objects.requireNonNull(saver);
        if (result) {
            new Thread(saver).start();
        } else {
            callback.onFinished(false);
        }
    }
}
