/*
 * Runs a full-screen guard dialog whose progress bar fills from 0 to 100 over 4000 ms after a 100
 * ms delay. It then closes itself through PhotoGuardAnimatorListener, and subclasses supply
 * onGuardFinished.
 */
package app.ui.common;

import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogHomePhotoGuardBinding;

public abstract class PhotoGuardDialog extends BaseBindingDialog<DialogHomePhotoGuardBinding> {
    public abstract void onGuardFinished();

    // Exposes an int "progress" value so it can be driven by an ObjectAnimator.
    public abstract static class IntProperty<T> extends Property {
        public IntProperty() {
            // Declares the animated value as an Integer; writes go through set, and reads go
            // through the subclass's get.
            super(Integer.class, "progress");
        }

        public abstract void setValue(T target, int value);

        @Override
        public final void set(Object object, Object value) {
            // Unboxes the animated Integer and passes it to the typed setter.
            setValue((T) object, (Integer) value);
        }
    }

    public PhotoGuardDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogFullScreen);
    }

    @Override
    public final void initView(DialogHomePhotoGuardBinding vb) {
        // IntEvaluator interpolates whole numbers, so the bar only receives integers from 0 to
        // 100.
        ObjectAnimator animator = ObjectAnimator.ofObject(vb.progressBar, new ProgressBarProperty(), new IntEvaluator(), new Integer[]{Integer.valueOf(0), Integer.valueOf(100)}).setDuration(4000L);
        animator.addListener(new PhotoGuardAnimatorListener(this));
        animator.setStartDelay(100L);
        animator.start();
    }
}
