/*
 * Retention mask shown at most once per instance. tryShow, gated by the CoreTask show check,
 * reveals it with the placement's close-button alpha and delay, and routes taps on its subscribe
 * widget to the activity's subscribe with the cancel product. tryHide lets back close it only once
 * the close image is visible, and setVisibility starts or stops the widget's animations with each
 * change.
 */
package com.velbezo.cam.hy.purchase.retention;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.WidgetMaskCoreBinding;
import com.velbezo.cam.hy.purchase.PurchaseActivity;
import app.settings2.CancelDialogInfo;
import launcher.config.AdController;
import app.activity.AppGlobals;
import retention.RetentionView;
import app.ads.CoreTask;
import util.AppUtils;

public class MaskCoreLayout extends FrameLayout implements RetentionView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onFinishInflate, which is why setVisibility checks it.
     */
    public WidgetMaskCoreBinding binding;
    /**
     * Set by the first successful tryShow and never cleared, so once the mask has been closed
     * tryShow returns false.
     */
    public boolean shown;

    public MaskCoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        binding = WidgetMaskCoreBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.subscribeWidget.setTitle(R.string.sub_text_core);

        binding.closeView.setOnClickListener(v -> setVisibility(View.GONE));
    }

    @Override
    public final boolean tryShow(PurchaseActivity activity, CancelDialogInfo config) {
        // Already visible counts as success without counting another cancel.
        if (getVisibility() == View.VISIBLE) return true;
        if (shown) return false;

        CoreTask task = AdController.instance.getCoreTask();
        // countCancel runs only when canShow allows the mask.
        if (task.canShow()) {
            shown = true;
            task.countCancel();
            setVisibility(View.VISIBLE);

            binding.closeView.setAlpha(config.clsBtnAlpha);
            // clsBtnDelayShow is converted to milliseconds; for example, 3 hides the close image for
            // 3000 ms.
            if (config.clsBtnDelayShow > 0) {
                binding.closeView.setVisibility(View.GONE);
                AppGlobals.postDelayed(() -> binding.closeView.setVisibility(View.VISIBLE), config.clsBtnDelayShow * 1000);
            }

            // Routed to the subscribe widget through the override below. subscribe then sees
            // isShowing as true and reports source 7.
            this.setOnClickListener(v -> activity.subscribe(config.cancelId));
            AppUtils.subscribeDisplay(config.cancelId, 7);
            return true;
        }

        return false;
    }

    @Override
    public final boolean tryHide(PurchaseActivity activity) {
        // Back is consumed while the mask is visible. It hides the mask only once the delayed
        // close image is shown and does nothing before that, while a true result lets the activity
        // leave.
        if (getVisibility() == View.VISIBLE) {
            if (binding.closeView.getVisibility() == View.VISIBLE) {
                setVisibility(GONE);
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isShowing(PurchaseActivity activity) {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        binding.subscribeWidget.setOnClickListener(l);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (binding == null) return;

        // Animations follow visibility, so closing through the close image also stops them.
        if (visibility == View.VISIBLE) {
            binding.subscribeWidget.startAnimations();
        } else {
            binding.subscribeWidget.stopAnimations();
        }
    }
}
