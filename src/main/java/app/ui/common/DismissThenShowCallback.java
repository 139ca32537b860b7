/*
 * Privacy dialog action that closes the current dialog and opens a decline dialog built from the
 * same config and callback. The stored activity serves as both the new dialog's context and its
 * activity.
 */
package app.ui.common;

import android.app.Activity;

import app.settings2.PrivacyAgreementInfo;
import app.ui.common.PrivacyDialogBase.DialogActionCallback;

public final class DismissThenShowCallback implements DialogActionCallback {
    public final Activity activity;
    public final PrivacyAgreementInfo config;
    public final DialogActionCallback callback;

    public DismissThenShowCallback(Activity activity, PrivacyAgreementInfo config, DialogActionCallback callback) {
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAction(PrivacyDialogBase dialog) {
        // Dismissing first means the two dialogs are never on screen together.
        dialog.dismiss();
        new PrivacyDeclineDialog(activity, config, callback, activity).show();
    }
}
