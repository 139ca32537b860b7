/*
 * Replace-confirmation dialog. The bottom button shows the OK text and runs primaryCallback, and
 * the top button shows the back text and runs secondaryCallback.
 */
package app.ui.common;

import android.content.Context;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogConfirmBinding;

public final class ChoiceConfirmDialog extends BaseConfirmDialog {
    public final ConfirmCallback primaryCallback;
    public final ConfirmCallback secondaryCallback;

    public ChoiceConfirmDialog(Context context, ConfirmCallback primaryCallback, ConfirmCallback secondaryCallback) {
        super(context);
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public void initView(DialogConfirmBinding binding) {
        binding.titleText.setText(R.string.title_replace_tips);
        // Each callback is wrapped, so a click reaches the caller's callback with this dialog as
        // the argument.
        addSecondaryButton(R.string.text_activity_splash_ok, new ResultCallback(primaryCallback, 0));
        addPrimaryButton(R.string.text_back, new ConfirmActionCallback(secondaryCallback, 1));
    }
}
