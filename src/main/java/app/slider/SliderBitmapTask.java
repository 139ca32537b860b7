package app.slider;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Pair;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

import app.runnable.UiTaskRunnable;

/**
 * Loads both slider bitmaps off the main thread, then hands them to the main thread as one update.
 */
public final class SliderBitmapTask implements Runnable {
    public final BeforeAfterSliderWidget slider;
    public final int leftIndex, rightIndex;

    public SliderBitmapTask(BeforeAfterSliderWidget slider, int leftIndex, int rightIndex) {
        this.slider = slider;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    @Override
    public void run() {
        Pair<Bitmap, Matrix> beforeBitmap = slider.loadScaledBitmap(leftIndex);
        Pair<Bitmap, Matrix> afterBitmap = slider.loadScaledBitmap(rightIndex);

        // UiTaskRunnable type 1 takes the before pair, then the after pair.
        AppGlobals.runOnMain(new UiTaskRunnable(slider, beforeBitmap, afterBitmap, 1));
    }
}
