/*
 * Re-shows the divider in the host refund activity's layout when the animation it listens to ends,
 * undoing the GONE that hideWithAnimation sets on the same view.
 */
package com.velbezo.cam.hy.settings.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velbezo.cam.hy.databinding.ActivityOrderRequestRefundBinding;
import com.velbezo.cam.hy.settings.OrderRequestRefundActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ListShowAnimatorListener extends AnimatorListenerAdapter {

    public final OrderRequestRefundListWidget widget;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The cast requires widget.listener to be an
        // OrderRequestRefundActivity.ListDataChangeListener. Any other DataChangeListener, or none
        // set, makes this throw when the animation ends.
        ActivityOrderRequestRefundBinding parentBinding =
                ((OrderRequestRefundActivity.ListDataChangeListener) widget.listener).activity.binding;
        parentBinding.dividerView.setVisibility(View.VISIBLE);
    }
}
