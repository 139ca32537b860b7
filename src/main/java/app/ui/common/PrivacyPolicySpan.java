/*
 * Link span for the privacy policy title that opens the web screen with the policy title and a
 * fixed page address.
 */
package app.ui.common;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.settings.WebActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyAgreementDialog dialog;

    public PrivacyPolicySpan(PrivacyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // It launches from the dialog's activity field, not from the tapped widget's context.
        WebActivity.launch(dialog.activity, R.string.text_privacy_policy, "http://api.vendor.example/camera-app/agree/PrivacyPolicy.html");
    }
}
