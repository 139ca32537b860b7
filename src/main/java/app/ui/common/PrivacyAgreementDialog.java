/*
 * First privacy prompt. It builds the tips text with two clickable titles that open the policy and
 * agreement pages, and wires the card to the caller's callback. The disagree button replaces this
 * dialog with the decline dialog.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import app.settings2.PrivacyAgreementInfo;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogPrivacyAgreementBinding;

public final class PrivacyAgreementDialog extends PrivacyDialogBase {
    public final PrivacyAgreementInfo config;
    public final Activity activity;
    public final DialogActionCallback callback;

    public PrivacyAgreementDialog(Context context, PrivacyAgreementInfo config, Activity activity, DialogActionCallback callback) {
        super(context);
        this.config = config;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void initView(DialogPrivacyAgreementBinding binding) {
        // Everything after this works on a copy of firstTips; a null firstTips throws here.
        SpannableString html = new SpannableString(config.firstTips);
        // linkText needs each bracketed title in firstTips; if a title is missing, indexOf
        // gives -1 and setSpan throws.
        linkText(html, "《隐私政策》", new PrivacyPolicySpan(this));
        linkText(html, "《用户协议》", new UserAgreementSpan(this));
        binding.textFirst.setText(html);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps in a TextView.
        binding.textFirst.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textFirst.setHintTextColor(Color.TRANSPARENT);
        this.binding.cardView.setOnClickListener(new ViewClickListener(this, callback, 0));
        // Disagree does not call the caller's callback: it dismisses this dialog and shows a
        // PrivacyDeclineDialog with the same config and callback.
        setActionButton(R.string.text_disagree, new DismissThenShowCallback(activity, config, callback));
    }
}
