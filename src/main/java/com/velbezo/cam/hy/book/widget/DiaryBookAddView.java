/*
 * Image view that pulses while visible. Each time it becomes VISIBLE it starts a looping X and Y
 * scale animation, creating one if needed. Any other visibility, or detaching from the window,
 * cancels the animation and drops it, so the next VISIBLE builds a fresh one.
 */
package com.velbezo.cam.hy.book.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.b;

import app.activity.AppGlobals;

public class DiaryBookAddView extends AppCompatImageView {
    /**
     * Null whenever no animation is running; it is created lazily and discarded on hide or detach.
     */
    public AnimatorSet bounceSet;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            try {
                if (bounceSet == null) {
                    bounceSet = createBounceAnimator();
                }

                bounceSet.start();
            } catch (Exception e) {
                // If creating or starting the animation throws, a task for this view is posted to
                // the main thread instead of letting the exception escape.
                AppGlobals.runOnMain(new b(this, 3));
            }
        } else {
            try {
                if (bounceSet != null) {
                    bounceSet.cancel();
                    // Dropping the reference makes the next VISIBLE build a fresh animator.
                    bounceSet = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DiaryBookAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each axis scales from 0.8 to 1.2 over 500 ms and then reverses, so one grow-and-shrink cycle
     * lasts 1000 ms and repeats until it is cancelled.
     */
    public final AnimatorSet createBounceAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.8f, 1.2f);
        scaleX.setDuration(500);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.8f, 1.2f);
        scaleY.setDuration(500);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleX, scaleY});
        return animatorSet;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // The animation repeats forever, so it is cancelled here so that it stops updating a
            // view that has left the window.
            if (bounceSet != null) {
                bounceSet.cancel();
                bounceSet = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
