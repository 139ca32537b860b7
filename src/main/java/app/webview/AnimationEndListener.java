/*
 * When an animation ends, runs the stored callback and then clears the owning activity's animating
 * flag.
 */
package app.webview;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimatedActivity.AnimationListener {
    public final Callback endAction;

    public final AnimatedActivity owner;

    public AnimationEndListener(AnimatedActivity activity, Callback callback) {
        this.owner = activity;
        this.endAction = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The callback runs first. If it throws, animating is never reset and stays true.
        this.endAction.execute();

        this.owner.animating = false;
    }
}
