/*
 * Non-cancelable base for the privacy dialogs, built on the shared agreement layout. A static
 * helper styles one phrase as a link, and a setter labels the second text view and routes its
 * clicks to a DialogActionCallback.
 */
package app.ui.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import app.activity.AppGlobals;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogPrivacyAgreementBinding;

public abstract class PrivacyDialogBase extends BaseBindingDialog<DialogPrivacyAgreementBinding> {
    public static final int DEFAULT_CODE = 0;

    public PrivacyDialogBase(@NonNull Context context) {
        super(context);
        // Back presses and outside taps do not close these dialogs, so the user has to choose an
        // action.
        setCancelable(false);
    }

    public static void linkText(SpannableString html, String text, ClickableSpan link) {
        // Only the first occurrence is linked; for a 6-character phrase found at index 10, all
        // three spans cover 10 to 16.
        int start = html.toString().indexOf(text);
        int end = start + text.length();
        html.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        html.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The theme color is read through the app-wide context, not the dialog's.
        html.setSpan(new ForegroundColorSpan(AppGlobals.getContext().getColor(R.color.colorTheme)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void setActionButton(int textRes, DialogActionCallback callback) {
        this.binding.textSecond.setText(textRes);
        // Must run from initView or later, since it writes to binding.
        this.binding.textSecond.setOnClickListener(new ChainedClickListener(this, callback));
    }

    public interface DialogActionCallback {
        void onAction(PrivacyDialogBase dialog);
    }
}
