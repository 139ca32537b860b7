package animation;

import android.animation.ValueAnimator;

import com.velbezo.cam.hy.editor.widget.ContentItemProgressBar;

/**
 * Moves the bar to each value of its progress animation and redraws it.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ContentItemProgressBar bar;

    public ProgressUpdateListener(ContentItemProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        bar.progress = (int) animation.getAnimatedValue();
        bar.invalidate();
    }
}
