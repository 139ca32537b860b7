/*
 * Smooth scroller that centres the target view in the visible box, ignoring snapPreference.
 */
package app.runnable;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SmoothScroller extends LinearSmoothScroller{

    public SmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Distance from the view centre to the box centre; e.g. box 0..1000 and view 100..300 give
        // 500 - 200 = 300.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel; at 400 dpi this is 5 ms.
        return 2000f / displayMetrics.densityDpi;
    }
}
