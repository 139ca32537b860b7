/*
 * Link span for the user agreement title that opens the web screen with the agreement title and a
 * fixed page address.
 */
package app.ui.common;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.settings.WebActivity;

public final class UserAgreementSpan extends ClickableSpan {
    public final PrivacyAgreementDialog dialog;

    public UserAgreementSpan(PrivacyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // It launches from the dialog's activity field, not from the tapped widget's context.
        WebActivity.launch(dialog.activity, R.string.text_user_agreement, "http://api.vendor.example/camera-app/agree/UseAgreement.html");
    }
}
