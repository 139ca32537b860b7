/*
 * Offers either a reward ad or a VIP path on the home screen. The reward ad is loaded when the
 * dialog object is created, and initView wires the close image, the reward card and the VIP card
 * only if that load returned an ad. onResult refreshes the home detail screen and, when the result
 * is true, dismisses the dialog and calls onClaimed. Subclasses decide what claiming and retrying
 * do.
 */
package app.ui.common;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import ads.model.QuotaInfo;
import app.activity.AppGlobals;
import app.download.BooleanCallback;
import app.download.CancelDialogCallback;
import com.velbezo.cam.hy.databinding.DialogHomeRewardVipBinding;
import com.velbezo.cam.hy.home.HomeDetailActivity;

public abstract class RewardVipDialog extends BaseBindingDialog<DialogHomeRewardVipBinding> implements BooleanCallback {
    /**
     * Null when no ad is available; the dialog itself is passed to the CancelDialogCallback built
     * here.
     */
    public HotSplashAd rewardAd = AdLoaderHolder.INSTANCE.load(AdType.REWARD_HOME, new CancelDialogCallback(this));

    public RewardVipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView(DialogHomeRewardVipBinding binding) {
        // Without a reward ad the dialog stays unwired and its title is not set.
        if (this.rewardAd != null) {
            TextView textView = binding.titleText;
            StringBuilder sb = android.support.v4.media.a_2.createBuilder("今日剩余");
            QuotaInfo quotaInfo = this.rewardAd.quota;
            // Remaining chances today: total quota minus what was already used.
            textView.setText(sb.append(quotaInfo.dailyLimit - quotaInfo.showCount).append("次机会").toString());
            binding.image.setOnClickListener(new SettingsClickListener(this, 0));
            binding.rewardCard.setOnClickListener(new NavigationClickListener(this, 0));
            binding.vipCard.setOnClickListener(new DialogClickListener(this, 1));
        }
    }

    @Override
    public final void onResult(boolean result) {
        HomeDetailActivity homeActivity = (HomeDetailActivity) AppGlobals.getActivity(HomeDetailActivity.class);
        if (homeActivity != null) {
            // The refresh runs whether or not the reward succeeded.
            homeActivity.refreshContent();
        }
        if (result) {
            dismiss();
            onClaimed();
        }
    }

    public abstract void onClaimed();

    public abstract void onRetry();
}
