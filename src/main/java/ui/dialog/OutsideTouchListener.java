/*
 * Decides whether a touch falls outside a dialog's content and, if so, forwards a rewritten copy
 * to the dialog as an outside touch. The given rectangle's left and top shift the content view's
 * bounds. Touches inside the shifted bounds return false and are left to normal handling.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {
    public final int top;
    public final int left;
    public final int touchSlop;

    @NonNull
    public final Dialog dialog;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Window touch slop in pixels for this display, used below Android P to place the
        // forwarded touch clearly outside the window.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // content 的边界加上 rect 的左、上偏移
        final int x1 = left + content.getLeft();
        // Example: rect.left 20, with content left 0 and width 300, gives x from 20 to 320, so a
        // tap at x 10 counts as outside.
        final int x2 = x1 + content.getWidth();
        final int y1 = top + content.getTop();
        final int y2 = y1 + content.getHeight();
        RectF insideRect = new RectF(x1, y1, x2, y2);
        if (insideRect.contains(event.getX(), event.getY())) {
            return false; // 点击的位置不需要激发 dialog 效果
        } else {
            // obtain makes a copy, so the original event stays unchanged for the view that
            // received it.
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below P the action is forced to DOWN, overriding the OUTSIDE set above, so every
            // outside event, moves included, becomes a down. With a slop of 16 the location
            // becomes -17, -17, past the slop. On P and above, only an up becomes OUTSIDE, and
            // other outside events keep their action.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // 把位置移到 touchSlop 范围之外
                int location = -touchSlop - 1;
                outsideEvent.setLocation(location, location);
            }
            view.performClick();
            // Whether the dialog consumed the rewritten event, which may cancel it if it is set to
            // cancel on outside touches, becomes this listener's return value.
            return dialog.onTouchEvent(outsideEvent);
        }
    }
}
