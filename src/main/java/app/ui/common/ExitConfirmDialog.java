/*
 * Exit-confirmation dialog. The top button only closes the dialog, while the bottom button
 * forwards to the caller's callback through a type 0 ForwardingCallback.
 */
package app.ui.common;

import android.content.Context;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogConfirmBinding;

public final class ExitConfirmDialog extends BaseConfirmDialog {
    public final ConfirmCallback callback;

    public ExitConfirmDialog(Context context, ConfirmCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void initView(DialogConfirmBinding binding) {
        binding.titleText.setText(R.string.title_exit_tips);
        addPrimaryButton(R.string.text_close_dialog, DismissDialogCallback.DISMISS_ONLY);
        // With type 0, ForwardingCallback casts its target to ConfirmCallback and calls it with
        // this dialog.
        addSecondaryButton(R.string.text_exit_app, new ForwardingCallback(callback, 0));
    }
}
