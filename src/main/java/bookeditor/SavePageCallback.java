package bookeditor;

import android.graphics.Bitmap;

import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;

/**
 * Saves the drawn diary page into the gallery; the activity is told through its SaveCallback.
 */
public final class SavePageCallback implements DiaryBookSharedLayout.BitmapCallback {
    public final DiaryBookEditorActivity activity;

    public SavePageCallback(DiaryBookEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        activity.saver.save(bitmap);
    }
}
