/*
 * Shows a tips dialog for the compose screen in one of two modes chosen by the tomorrow flag. The
 * flag picks the title resource and first-button text in bindContent. It also picks the confirm
 * action: finish back to the home screen, or restart the compose run.
 */
package app.galberio;

import android.content.Context;
import android.view.View;

import com.velbezo.cam.hy.databinding.DialogVideoSwapTipsBinding;
import com.velbezo.cam.hy.swap.VideoGalbeRioComposeActivity;

import app.activity.AppGlobals;
import app.ui.common.DialogClickListener;
import dialog.DialogBase;

public final class GalbeRioTipsDialog extends DialogBase<DialogVideoSwapTipsBinding> {

    public final VideoGalbeRioComposeActivity activity;
    public final boolean tomorrow;

    public GalbeRioTipsDialog(VideoGalbeRioComposeActivity activity, Context context, boolean tomorrow) {
        super(context);
        this.activity = activity;
        this.tomorrow = tomorrow;
    }

    @Override
    public final void bindContent(DialogVideoSwapTipsBinding binding) {
        // The second text view is always hidden, so the dialog offers one labelled action whose
        // text depends on the mode.
        binding.cardView.setOnClickListener(new DialogClickListener(this, 13));
        binding.textSecond.setVisibility(View.GONE);
        if (tomorrow) {
            binding.titleText.setText(2131820576);
            binding.textFirst.setText("明天再来");
        } else {
            binding.titleText.setText(2131820819);
            binding.textFirst.setText("重试");
        }
    }

    @Override
    public final void onConfirm() {
        // On retry, the template preview, progress animation and swap task are restarted together
        // so the progress bar tracks the new attempt.
        if (tomorrow) {
            AppGlobals.finishActivitiesAboveHome();
        } else {
            activity.binding.videoView.play(VideoGalbeRioComposeActivity.template.localPath());
            activity.progressAnimator.start();
            activity.swapTask.retry();
        }
    }
}
