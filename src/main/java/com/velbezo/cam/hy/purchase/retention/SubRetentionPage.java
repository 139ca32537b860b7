/*
 * Retention page that slides up over PurchaseActivity at most once. tryShow, gated by the CoreTask
 * show check, fills in the cancel offer and moves the page up by its own height. When that ends it
 * shows the activity's separator and starts a pulse on the free-subscribe button. The separator's
 * visibility serves as the page's showing state, and tryHide slides the page back, hides the
 * separator and cancels the pulse while consuming the back press.
 */
package com.velbezo.cam.hy.purchase.retention;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.WidgetSubRetentionPageBinding;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import app.settings2.CancelDialogInfo;
import launcher.config.AdController;
import retention.RetentionView;
import app.ads.CoreTask;
import util.AppUtils;
import widget.BaseBindingWidget;

public class SubRetentionPage extends BaseBindingWidget<WidgetSubRetentionPageBinding> implements RetentionView {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set on the first successful tryShow and never cleared.
     */
    public boolean shown;
    /**
     * Milliseconds per half cycle of the pulse. With REVERSE, going from 0.95 to 1 and back takes
     * 1000 ms.
     */
    public int scaleDuration = 500;
    public long pulseStartDelay = 100;
    /**
     * Assigned only when the slide-up animation ends.
     */
    public AnimatorSet pulseAnimator;

    public SubRetentionPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The context is cast, so the page must be hosted by PurchaseActivity, and its plain subscribe
     * button acts like pressing back.
     */
    @Override
    public final void initBinding(ViewBinding binding) {
        ((WidgetSubRetentionPageBinding) binding).cvSubscribeBtn.setOnClickListener(
                v -> ((PurchaseActivity) getContext()).onBackPressed());
    }

    @Override
    public final boolean tryShow(PurchaseActivity activity, CancelDialogInfo config) {
        // Unlike the mask, a page that is already showing returns false here.
        if (shown || isShowing(activity)) return false;

        CoreTask task = AdController.instance.getCoreTask();
        if (task.canShow()) {
            shown = true;
            task.countCancel();

            binding.tvFreeTitle.setText(config.cancelBtnTitle);

            binding.cvSubscribeFreeBtn.setOnClickListener(
                    v -> activity.subscribe(config.cancelId));

            AppUtils.subscribeDisplay(config.cancelId, 7);

            // The page counts as showing only after this 200 ms slide ends, since isShowing reads
            // the separator made visible in the listener.
            this.animate().translationY(-this.getMeasuredHeight()).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.binding.separatorView.setVisibility(View.VISIBLE);

                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.cvSubscribeFreeBtn, View.SCALE_X, 0.95f, 1f);
                    scaleX.setDuration(scaleDuration);
                    scaleX.setRepeatMode(ValueAnimator.REVERSE);
                    scaleX.setRepeatCount(ValueAnimator.INFINITE);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.cvSubscribeFreeBtn, View.SCALE_Y, 0.95f, 1f);
                    scaleY.setDuration(scaleDuration);
                    scaleY.setRepeatMode(ValueAnimator.REVERSE);
                    scaleY.setRepeatCount(ValueAnimator.INFINITE);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(scaleX, scaleY);
                    pulseAnimator = animatorSet;

                    // By default the pulse starts 100 ms after the slide finishes.
                    animatorSet.setStartDelay(pulseStartDelay);
                    pulseAnimator.start();
                }
            }).start();

            return true;
        }

        return false;
    }

    @Override
    public final boolean tryHide(PurchaseActivity activity) {
        if (isShowing(activity)) {
            // The separator is hidden when the slide-down starts, so isShowing turns false at once
            // and a second back press leaves even during the animation.
            this.animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    pulseAnimator.cancel();

                    activity.binding.separatorView.setVisibility(View.GONE);
                }
            }).start();

            return false;
        }
        return true;
    }

    @Override
    public final boolean isShowing(PurchaseActivity activity) {
        // Showing state comes from the activity's separator, not from this view's own visibility.
        return activity.binding.separatorView.getVisibility() == View.VISIBLE;
    }
}
