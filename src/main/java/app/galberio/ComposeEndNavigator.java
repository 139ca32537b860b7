/*
 * Listens for animator ends on the compose screen and moves on to the result screen only when the
 * animator that ended is the activity's own completeAnimator.
 */
package app.galberio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity;
import com.velbezo.cam.hy.swap.VideoGalbeRioResultActivity;

public final class ComposeEndNavigator extends AnimatorListenerAdapter {

    public final VideoGalbeRioComposeActivity activity;

    public ComposeEndNavigator(VideoGalbeRioComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The identity check lets other animators use this listener without leaving the screen;
        // only completeAnimator starts the result screen with outputPath under "video_path" and
        // finishes the compose activity.
        if (activity.completeAnimator == animation) {
            activity.startActivity(new Intent(activity, VideoGalbeRioResultActivity.class).putExtra("video_path", activity.outputPath));
            activity.finish();
        }
    }
}
