/*
 * Stateless confirm callback whose only action is to dismiss the dialog it receives; the two
 * shared instances behave the same.
 */
package app.ui.common;

import billing2.BillingStatusStore;
import app.ui.common.BaseConfirmDialog.ConfirmCallback;

public final class DismissDialogCallback implements ConfirmCallback, BillingStatusStore.SubscriptionListener {
    public static final DismissDialogCallback DISMISS_ONLY = new DismissDialogCallback();
    public static final DismissDialogCallback DISMISS_ALT = new DismissDialogCallback();

    @Override
    public void onConfirm(BaseConfirmDialog dialog) {
        dialog.dismiss();
    }
}
