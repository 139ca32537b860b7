/*
 * Counterpart of ResultTask for work that needs up to three arguments, chosen by type. Type 0
 * hides the shared diary layout and passes the rendered bitmap to its callback, type 1 sets the
 * before and after images with their matrices, and any other type runs an Alipay payment and posts
 * the parsed result back to the main thread.
 */
package app.runnable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Pair;
import android.view.View;

import app.activity.AppGlobals;
import app.download.TaskRunnable;

import com.alipay.sdk.app.PayTask;
import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;
import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

import java.util.Map;

import pay.alipay.PayResultParser;

public final class UiTaskRunnable implements Runnable{

    public final Object first;
    public final Object second;
    public final Object third;

    public final int type;

    public UiTaskRunnable(Object first, Object second, Object third, int type){
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (type){
            case 0: {
                final DiaryBookSharedLayout layout = (DiaryBookSharedLayout) first;
                final DiaryBookSharedLayout.BitmapCallback callback = (DiaryBookSharedLayout.BitmapCallback) second;
                final Bitmap bitmap = (Bitmap) third;
                // The snapshot was already drawn in ResultTask, so hiding the layout here does not
                // affect the bitmap.
                layout.setVisibility(View.INVISIBLE);
                callback.onBitmapReady(bitmap);
                break;
            }
            case 1: {
                final BeforeAfterSliderWidget widget = (BeforeAfterSliderWidget) first;
                // Each pair holds a bitmap and the matrix that places it; setImageMatrix only
                // changes the drawing when the ImageView's scale type is MATRIX.
                final Pair<Bitmap, Matrix> beforePair = (Pair<Bitmap, Matrix>) second;
                final Pair<Bitmap, Matrix> afterPair = (Pair<Bitmap, Matrix>) third;

                widget.binding.beforeImage.setImageBitmap(beforePair.first);
                widget.binding.beforeImage.setImageMatrix(beforePair.second);
                widget.binding.afterImage.setImageBitmap(afterPair.first);
                widget.binding.afterImage.setImageMatrix(afterPair.second);
                break;
            }
            default: {
                final PayResultParser parser = (PayResultParser) first;
                final Activity activity = (Activity) second;
                final String info = (String) third;
                final PayTask payTask = new PayTask(activity);
                // payV2 returns only once the payment flow ends, so this branch blocks its thread;
                // the result goes to TaskRunnable type 3 through runOnMain.
                final Map<String, String> rawResult = payTask.payV2(info, true);
                final PayResultParser.PayResult payResult = new PayResultParser.PayResult(rawResult);
                AppGlobals.runOnMain(new TaskRunnable(parser, payResult, 3));
                break;
            }
        }
    }
}
