/*
 * Lets the guard animator read and write a ProgressBar's progress as the property's boxed int
 * value.
 */
package app.ui.common;

import android.widget.ProgressBar;

public final class ProgressBarProperty extends PhotoGuardDialog.IntProperty {
    @Override
    public final void setValue(Object bar, int value) {
        ((ProgressBar) bar).setProgress(value);
    }

    @Override
    public final Object get(Object bar) {
        return ((ProgressBar) bar).getProgress();
    }
}
