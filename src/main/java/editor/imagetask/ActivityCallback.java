/*
 * Serves as one adapter for two unrelated callbacks; owner and callback are untyped, and their
 * real types depend on which interface method runs. As an activity result callback it reads the
 * captured photo from the image picker's camera URI and hands a bitmap or null to the pick
 * listener. As a task callback it caches a face result's bitmap under the editor item's id before
 * forwarding it to the task queue's listener.
 */
package editor.imagetask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResultCallback;

import app.activity.AppGlobals;
import app.util.ImagePicker;

import com.velbezo.cam.hy.editor.widget.EditorDisplayView;

import editor.model.EditorItem;

import app.state.PickState;

import java.io.InputStream;

public final class ActivityCallback implements ActivityResultCallback,BaseTask.Callback {
    public final Object owner;
    public final Object callback;

    public ActivityCallback(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private final void onMediaResult(Boolean result) {
        ImagePicker owner = (ImagePicker)this.owner;
        ImagePicker.OnImagePickedListener callback = (ImagePicker.OnImagePickedListener)this.callback;
        // Cleared before decoding, so the pick state is reset even when the capture failed or
        // reading throws.
        PickState.INSTANCE.pending = false;

        if (result) {
            try {
                InputStream stream = AppGlobals.getContext().getContentResolver().openInputStream(owner.cameraUri);
                Bitmap bm = BitmapFactory.decodeStream(stream);
                stream.close();
                callback.onImageReady(bm);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Reached when the capture was cancelled or reading the image threw, so the listener still
        // gets a null bitmap.
        callback.onImageReady(null);
    }


    @Override
    public final void onResult(Object result, EditorDisplayView.Status status){
        TaskQueue task = (TaskQueue) this.owner;
        EditorItem params = (EditorItem) this.callback;
        FaceTask.Result faceResult = (FaceTask.Result) result;
        if (faceResult != null && faceResult.bitmap != null) {
            task.cache.put(params.id, faceResult.bitmap);
        }

        // Assumes the queue's listener is an EditorDisplayView; the cast fails for any other
        // listener.
        TaskQueue.Listener listener = task.listener;
        if (listener != null) {
            ((EditorDisplayView) listener).onFaceResult(faceResult,status);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        onMediaResult((Boolean) result);
    }

}
