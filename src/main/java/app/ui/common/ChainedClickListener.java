/*
 * Forwards a view click to the stored callback and passes the owning privacy dialog, not the
 * clicked view; both references are fixed when the listener is built.
 */
package app.ui.common;

import android.view.View;

public final class ChainedClickListener implements View.OnClickListener {
    public final PrivacyDialogBase owner;
    public final PrivacyDialogBase.DialogActionCallback listener;

    public ChainedClickListener(PrivacyDialogBase owner, PrivacyDialogBase.DialogActionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.onAction(owner);
    }
}
