/*
 * Ends the photo guard when its progress animation finishes: the dialog is dismissed first, then
 * its onGuardFinished hook runs.
 */
package app.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PhotoGuardAnimatorListener extends AnimatorListenerAdapter {
    public final PhotoGuardDialog photoGuard;

    public PhotoGuardAnimatorListener(PhotoGuardDialog photoGuardDialog) {
        this.photoGuard = photoGuardDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.photoGuard.dismiss();
        this.photoGuard.onGuardFinished();
    }
}
