/*
 * A nested scroll view whose touch scrolling can be switched off. While scrollable is false, both
 * touch hooks return false without passing the event to NestedScrollView, so neither interception
 * nor dragging takes place.
 */
package com.velbezo.cam.hy.purchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    public boolean scrollable = true;

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: when locked, the superclass never sees the event, so it cannot intercept
        // touches meant for child views.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means the view does not take the gesture, so the touch goes back to
        // the parent.
        return scrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
