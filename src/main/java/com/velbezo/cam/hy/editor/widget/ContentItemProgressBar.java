/*
 * Draws a background drawable with a pie-shaped part erased, so the visible wedge grows as a 0–100
 * progress value rises, and animates between values. setProgress runs one ValueAnimator at a time
 * toward the requested value and holds back only the latest request that arrives meanwhile. onDraw
 * paints from the progress field, erasing inside an offscreen layer so DST_OUT clears only the
 * background drawn into that layer.
 */
package com.velbezo.cam.hy.editor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.velbezo.cam.hy.R;

import com.velbezo.cam.hy.editor.widget.ContentAdapter;
import animation.ProgressUpdateListener;

public class ContentItemProgressBar extends View {

    public static final int NO_TAG = 0;

    /**
     * Read by onDraw; at 100 or above the full background is drawn with nothing erased.
     */
    public int progress;
    public ContentAdapter listener;
    public Paint paint;
    public ValueAnimator animator;
    public RectF bounds;
    public Drawable background;
    /**
     * Target waiting for the running animation to end; -1 means none, and a newer call overwrites
     * an older one.
     */
    public int pendingProgress = -1;

    public ContentItemProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Bounds and background are set up once, on the first draw, from the size at that moment.
        // The arc rect reaches half the width past every side so the wedge covers the view's
        // corners.
        if (bounds == null) {
            int width = getWidth() / 2;
            bounds = new RectF(-width, -width, getWidth() + width, getHeight() + width);
            background = getResources().getDrawable(R.drawable.action_progress_bg, getContext().getTheme());
            background.setBounds(0, 0, getWidth(), getHeight());
        }
        if (progress >= 100) {
            background.draw(canvas);
        } else {
            int count = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);

            background.draw(canvas);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            float start = -135f;
            // The sweep is negative, so the erased wedge runs counterclockwise from -135°. For
            // progress 25 it is -(360 - 90) = -270, erasing 270° and leaving a 90° wedge; at 0 the
            // sweep is -360 and everything is erased.
            float finish = -(360f - progress * 3.6f);
            canvas.drawArc(bounds, start, finish, true, paint);

            canvas.restoreToCount(count);
        }
    }

    public void setProgress(int progress) {
        if (animator == null) {
            // Starts from the current field value, so each step animates from where the bar
            // already is; value updates go to ProgressUpdateListener.
            animator = ValueAnimator.ofInt(this.progress, progress);
            animator.addUpdateListener(new ProgressUpdateListener(this));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animator = null;
                    // The queued target is replayed only after the animator reference is cleared,
                    // so this call starts a new animation instead of being queued again.
                    if (pendingProgress != -1) {
                        setProgress(pendingProgress);
                        pendingProgress = -1;
                    }
                }
            });
            animator.setDuration(200);
            animator.start();
        } else {
            this.pendingProgress = progress;
        }
    }

}
