/*
 * Notice dialog for an interface error. The top button shows OK and uses a shared constant
 * callback, and the bottom button shows retry and forwards to the caller's callback.
 */
package app.ui.common;

import android.content.Context;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogConfirmBinding;

public final class NoticeDialog extends BaseConfirmDialog {
    public final ConfirmCallback callback;

    public NoticeDialog(Context context, ConfirmCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void initView(DialogConfirmBinding binding) {
        binding.titleText.setText(R.string.title_interface_exception);
        addPrimaryButton(R.string.text_activity_splash_ok, android.support.v4.media.a_2.DISMISS_DIALOG);
        // ConfirmActionCallback calls the caller's callback with this dialog whatever the type.
        addSecondaryButton(R.string.text_retry, new ConfirmActionCallback(callback, 0));
    }
}
