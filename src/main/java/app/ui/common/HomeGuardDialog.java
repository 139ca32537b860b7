/*
 * Shows the home trial guide dialog: the image closes it through DialogClickListener kind 0, and
 * the card starts the guide through the shared TryGuideClickListener. The card text switches to
 * the alternate label when the user is subscribed.
 */
package app.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;

import billing.subscription.SubscriptionState;
import com.velbezo.cam.hy.databinding.DialogHomeGuardBinding;
import analytics.Analytics;

public final class HomeGuardDialog extends BaseBindingDialog<DialogHomeGuardBinding> {
    public HomeGuardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView(DialogHomeGuardBinding binding) {
        binding.image.setOnClickListener(new DialogClickListener(this, 0));
        String text = "免费试用";
        if (SubscriptionState.INSTANCE.isSubscribed()) {
            text = "立即使用";
        }
        binding.guardText.setText(text);
        binding.guardCard.setOnClickListener(TryGuideClickListener.INSTANCE);
        // The show event is logged every time initView runs.
        Analytics.logEvent("home_guide_try_show");
    }
}
