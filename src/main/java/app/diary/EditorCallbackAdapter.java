/*
 * Passes two unrelated callbacks on to a host activity; whichever callback is used decides the
 * type the host must have.
 */
package app.diary;

import android.graphics.Bitmap;

import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;
import com.velbezo.cam.hy.editor.EditorActivity;

import app.ui.common.BaseBindingActivity;
import app.ui.common.BaseConfirmDialog;

/**
 * Forwards the shared layout's bitmap and the confirm dialog's result to the hosting activity.
 */
public final class EditorCallbackAdapter implements DiaryBookSharedLayout.BitmapCallback, BaseConfirmDialog.ConfirmCallback {
    public final BaseBindingActivity host;

    public EditorCallbackAdapter(BaseBindingActivity host) {
        this.host = host;
    }

    /**
     * Valid only when the host is a DiaryBookEditorActivity, because the bitmap goes straight to
     * its share helper.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((DiaryBookEditorActivity) host).shareHelper.share(bitmap);
    }

    @Override
    public final void onConfirm(BaseConfirmDialog dialog) {
        // Requires an EditorActivity host. The dialog is passed along with it to the exit handler.
        EditorActivity.onExitConfirmed((EditorActivity) host, dialog);
    }
}
