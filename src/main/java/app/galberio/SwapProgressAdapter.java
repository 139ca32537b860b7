/*
 * Int property adapter that lets a property animator drive the compose screen's progress bar. Each
 * value written sets the bar's progress and mirrors it as percent text; reads return the bar's
 * current progress.
 */
package app.galberio;

import android.widget.ProgressBar;

import com.velbezo.cam.hy.databinding.ActivityGalbeRioComposeBinding;
import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity;

import app.ui.common.PhotoGuardDialog;

public final class SwapProgressAdapter extends PhotoGuardDialog.IntProperty<ProgressBar> {

    public final VideoGalbeRioComposeActivity activity;

    public SwapProgressAdapter(VideoGalbeRioComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setValue(ProgressBar progressBar, int value) {
        progressBar.setProgress(value);
        ActivityGalbeRioComposeBinding binding = activity.binding;
        // Binding may be null, so the percent text is updated only when it exists; a value of 42
        // shows "42%".
        if (binding != null) {
            binding.statusText.setText(value + "%");
        }
    }

    @Override
    public final Integer get(Object progressBar) {
        return ((ProgressBar) progressBar).getProgress();
    }
}
