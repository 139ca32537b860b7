/*
 * Self-contained list view. initBinding loads a string array resource into items, sets a click
 * handler on the header text, and attaches a vertical RecyclerView whose OrderRequestRefundAdapter
 * reads items and selectedIndex straight from this widget. hideWithAnimation hides the host
 * activity's divider, slides the widget back to translationY 0, and clears animating when the
 * slide ends. The host must register its OrderRequestRefundActivity.ListDataChangeListener through
 * setOnOrderRequestRefundListDataChange before hideWithAnimation runs, because that method casts
 * listener to reach the activity binding.
 */
package com.velbezo.cam.hy.settings.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.ActivityOrderRequestRefundBinding;
import com.velbezo.cam.hy.databinding.WidgetOrderRequestRefundListBinding;
import com.velbezo.cam.hy.settings.OrderRequestRefundActivity;

import app.ui.common.DialogClickListener;
import widget.BaseBindingWidget;

public class OrderRequestRefundListWidget extends BaseBindingWidget<WidgetOrderRequestRefundListBinding> {


    /**
     * Null until initBinding runs; the adapter indexes this array directly by position.
     */
    public String[] items;

    public DataChangeListener listener;

    /**
     * Row the adapter highlights; with the int default it starts at 0, the first entry.
     */
    public int selectedIndex;

    /**
     * Cleared only in hideWithAnimation's end callback.
     */
    public boolean animating;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initBinding(ViewBinding viewBinding) {
        WidgetOrderRequestRefundListBinding binding = (WidgetOrderRequestRefundListBinding) viewBinding;
        binding.textView.setOnClickListener(new DialogClickListener(this, 11));
        // Loaded before the adapter is attached, so the first layout pass already sees the array.
        items = getResources().getStringArray(2130903040);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new OrderRequestRefundAdapter(this));
    }

    public void hideWithAnimation() {
        ActivityOrderRequestRefundBinding parentBinding =
                ((OrderRequestRefundActivity.ListDataChangeListener) listener).activity.binding;
        // The divider goes GONE when the slide starts; ListShowAnimatorListener sets it VISIBLE
        // again when another animation ends.
        parentBinding.dividerView.setVisibility(View.GONE);
        // animate() returns the view's shared ViewPropertyAnimator, so setListener here replaces
        // any listener left from an earlier animation. translationY(0) returns the widget to its
        // laid-out position over 200 ms.
        animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }
        }).start();
    }

    public void setOnOrderRequestRefundListDataChange(DataChangeListener listener) {
        this.listener = listener;
    }

    public OrderRequestRefundListWidget(@NonNull Context context,
                                        @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DataChangeListener {
    }
}
