/*
 * Horizontal RecyclerView whose smoothScrollToPosition runs a single reused scroller that brings
 * the target's start to the list's start.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothRecycleView extends RecyclerView {

    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller scroller;
    public boolean smoothEnabled;

    public SmoothRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);

        scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
                // The value is milliseconds per pixel, so smoothEnabled makes the scroll twice as
                // slow. At 480 dpi that is about 0.21 ms per pixel instead of 0.10.
                return (smoothEnabled ? 100f : 50f) / metrics.densityDpi;
            }

            @Override
            public final int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
    }

    @Override
    public final void smoothScrollToPosition(int position) {
        // Any exception from starting the scroll is printed and swallowed, so callers never see
        // the call fail.
        try {
            scroller.setTargetPosition(position);
            getLayoutManager().startSmoothScroll(scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
