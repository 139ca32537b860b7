/*
 * Handles activity results by type and also forwards confirm clicks. Type 1 takes a permission
 * result map and either starts location updates or lets the template continue without a location.
 * Any other type decodes the picked image at the returned Uri and hands the bitmap, or null, to
 * the picker listener. onConfirm ignores type and calls the target as a ConfirmCallback.
 */
package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.velbezo.cam.hy.purchase.widget.VideoPlayView;

import app.activity.AppGlobals;
import app.download.LocationFinder;
import app.state.PickState;
import app.ui.common.BaseConfirmDialog.ConfirmCallback;
import app.util.ImagePicker;

import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

public final class ResultCallback implements ConfirmCallback, ActivityResultCallback, VideoPlayView.PlayCallback {
    public final int type;
    public final Object target;

    public ResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            case 1: {
                LocationFinder locationFinder = (LocationFinder) target;
                Map<String, Boolean> permissionResults = (Map<String, Boolean>) result;
                Objects.requireNonNull(locationFinder);
                // An empty map leaves allGranted true, so updates start; otherwise the loop stops
                // at the first denied entry.
                boolean allGranted = true;
                for (String key : permissionResults.keySet()) {
                    Boolean granted = permissionResults.get(key);
                    if (!granted) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    locationFinder.startLocationUpdates();
                } else {
                    // Denied: the template goes on without a location.
                    ForwardingCallback callback = (ForwardingCallback) locationFinder.callback;
                    callback.applyEffect(null);
                }
                break;
            }
            default: {
                ImagePicker.OnImagePickedListener listener = (ImagePicker.OnImagePickedListener) target;
                Uri uri = (Uri) result;
                // The pending flag is cleared before decoding, so it is reset even when opening or
                // decoding fails.
                PickState.INSTANCE.pending = false;
                // try-with-resources closes the stream. A failure to open or read ends in the
                // catch, which gives the listener null; undecodable data also gives null, since
                // decodeStream returns null then.
                try (InputStream stream = AppGlobals.getContext().getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    listener.onImageReady(bitmap);
                } catch (Throwable th) {
                    th.printStackTrace();
                    listener.onImageReady(null);
                }
                break;
            }
        }
    }

    @Override
    public void onConfirm(BaseConfirmDialog dialog) {
        ((ConfirmCallback) target).onConfirm(dialog);
    }
}
