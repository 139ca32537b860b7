/*
 * Horizontal layout manager for the dot indicator that uses its own SmoothScroller for nearby
 * targets and the default scroll for far jumps.
 */
package com.velbezo.cam.hy.book.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runnable.SmoothScroller;

public class CenterLinearLayoutManager extends LinearLayoutManager {
    public SmoothScroller smoothScroller;

    public CenterLinearLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
        smoothScroller = new SmoothScroller(context);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int firstPos = findFirstVisibleItemPosition();
        // The distance counts from the first visible item: with item 3 first visible, target 25
        // (22 ahead) takes the default scroll and target 10 takes the custom scroller, as do
        // targets behind it.
        if (position - firstPos > 20) {
            super.smoothScrollToPosition(recyclerView, state, position);
        } else {
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
