/*
 * Loads the before and after images for a before/after slider on whichever thread runs it. It then
 * posts both bitmaps with their matrices to the main thread for the widget to apply.
 */
package app.slider;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Pair;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

import app.runnable.UiTaskRunnable;

public final class SliderBitmapTask implements Runnable {
    public final BeforeAfterSliderWidget slider;
    public final int beforeResId, afterResId;

    public SliderBitmapTask(BeforeAfterSliderWidget slider, int beforeResId, int afterResId) {
        this.slider = slider;
        this.beforeResId = beforeResId;
        this.afterResId = afterResId;
    }

    @Override
    public void run() {
        // Both loads finish before anything is posted, so the widget receives the two images
        // together.
        Pair<Bitmap, Matrix> beforeBitmap = slider.loadScaledBitmap(beforeResId);
        Pair<Bitmap, Matrix> afterBitmap = slider.loadScaledBitmap(afterResId);

        // UiTaskRunnable type 1 takes the before pair, then the after pair.
        AppGlobals.runOnMain(new UiTaskRunnable(slider, beforeBitmap, afterBitmap, 1));
    }
}
