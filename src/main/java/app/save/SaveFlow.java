package app.save;

import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.EditorActivity;

import app.download.BooleanCallback;

/**
 * Saving a locked item for a user who is not subscribed: the save waits for a rewarded ad
 * (REWARD_SAVE), or runs at once when no ad can be shown. The ad's results come back through
 * onResult.
 */
public final class SaveFlow implements BooleanCallback {
    public final EditorActivity activity;
    public final ActivityEditorBinding binding;
    /**
     * Set once the reward ad is on screen; ad results before that (its load) do not decide the
     * save.
     */
    public boolean waitingForAd;

    public SaveFlow(EditorActivity activity, ActivityEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The reward ad is showing: the save runs when it reports the reward.
     */
    public final void saveAfterAd() {
        waitingForAd = true;
    }

    /**
     * Saves the current result when granted; without the grant nothing is saved.
     */
    public final void saveDirect(boolean granted) {
        if (granted) {
            binding.displayView.saveResult(binding.scrollView);
        }
    }

    @Override
    public final void onResult(boolean rewarded) {
        if (!waitingForAd) {
            return;
        }
        // The first result after the show decides; a later close is ignored.
        waitingForAd = false;
        saveDirect(rewarded);
    }
}
