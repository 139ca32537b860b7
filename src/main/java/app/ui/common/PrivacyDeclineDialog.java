/*
 * Second privacy prompt, shown after a decline. It shows the config's second tips and keeps the
 * card wired to the caller's callback, as the first dialog does. Its action button becomes
 * continue, which finishes the activity.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;

import app.settings2.PrivacyAgreementInfo;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.DialogPrivacyAgreementBinding;

public final class PrivacyDeclineDialog extends PrivacyDialogBase {

    public final PrivacyAgreementInfo config;
    public final DialogActionCallback callback;
    public final Activity activity;

    public PrivacyDeclineDialog(Context context, PrivacyAgreementInfo config, DialogActionCallback callback, Activity activity) {
        super(context);
        this.config = config;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void initView(DialogPrivacyAgreementBinding binding) {
        binding.textFirst.setText(config.secondTips);
        this.binding.cardView.setOnClickListener(new ViewClickListener(this, callback, 0));
        // ForwardingCallback.onAction ignores type and treats its target as an Activity, so this
        // button dismisses the dialog and finishes the activity.
        setActionButton(R.string.text_continue, new ForwardingCallback(activity, 1));
    }
}
