/*
 * A horizontal carousel of cartoon entries that snaps one card at a time and advances itself on a
 * timer. The adapter reports Integer.MAX_VALUE items and maps each position onto HomeData's
 * cartoon list by modulo, so the strip appears endless. startAutoScroll schedules a TimerTask that
 * posts to the UI thread, finds the card currently snapped into place and runs a TaskRunnable with
 * the snap helper. Touches stop the timer on press and restart it on release or cancel.
 */
package com.velbezo.cam.hy.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.activity.AppGlobals;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.AdapterHomeBannerBinding;
import com.velbezo.cam.hy.home.HomeDetailActivity;

import app.home2.HomeData;

import home.model.CartoonEntry;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.download.TaskRunnable;
import app.ui.common.BaseBindingAdapter;

/**
 * 首页Banner
 */
public class HomeBannerWidget extends RecyclerView {
    /**
     * Both timer fields are replaced on each startAutoScroll, because a cancelled Timer or
     * TimerTask cannot be scheduled again.
     */
    public Timer autoScrollTimer;
    public TimerTask autoScrollTask;
    /**
     * In milliseconds, this is both the delay before the first automatic step and the period
     * between later steps.
     */
    public int intervalMillis = 4000;
    public BannerSnapHelper snapHelper;

    public HomeBannerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new BannerSpacingDecoration());
        (snapHelper = new BannerSnapHelper()).attachToRecyclerView(this);
        setAdapter(new BannerAdapter());
    }

    public final void startAutoScroll() { // Auto scroll banner items
        // Cancelling first leaves at most one live timer when start is called repeatedly, as
        // happens on every touch release.
        stopAutoScroll();
        autoScrollTimer = new Timer();
        autoScrollTask = new TimerTask() {
            @Override
            public final void run() {
                // The snap view lookup and the scroll are both posted to the UI thread, which
                // owns the layout manager's children.
                BannerSnapHelper helper = snapHelper;
                HomeBannerWidget.this.post(() -> {
                    // findSnapView returns the card the pager snap helper treats as current, or
                    // null when the layout has no children yet; in that case this step is skipped.
                    View view = helper.findSnapView(HomeBannerWidget.this.getLayoutManager());
                    if (view != null) {
                        new TaskRunnable(helper, view, 2).run();
                    }
                });
            }
        };
        // The first step comes after intervalMillis, and later steps follow every intervalMillis
        // (4000 ms by default); the Timer thread itself only posts.
        autoScrollTimer.schedule(autoScrollTask, intervalMillis, intervalMillis);
    }

    public final void stopAutoScroll() {
        if (autoScrollTask != null) autoScrollTask.cancel();
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge(); // Remove cancelled tasks
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // A press pauses auto-scrolling so it does not move the strip under the user's finger, and
        // release or cancel restarts it with a full interval before the next step.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
        }
        // The event is always passed on, so dragging and card clicks still work while the timer is
        // paused.
        return super.dispatchTouchEvent(e);
    }

    public final class BannerSnapHelper extends PagerSnapHelper {
        /**
         * Gives code holding only the snap helper a handle to the banner that owns it.
         */
        public final HomeBannerWidget widget = HomeBannerWidget.this;

        // Public, so that the auto-scroll step can build the snapping scroller.
        @Override
        public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
            return super.createScroller(layoutManager);
        }
    }

    public final class BannerAdapter extends BaseBindingAdapter<AdapterHomeBannerBinding>
            implements View.OnClickListener {
        @Override
        public final void bindItem(AdapterHomeBannerBinding binding, int pos) {
            ArrayList<CartoonEntry> items;
            // Before HomeData has loaded its cartoon list, the card is left unbound, with no click
            // listener or image.
            if ((items = HomeData.instance.cartoonItems) == null) return;
            binding.cardView.setOnClickListener(this);
            // The raw adapter position is stored in the tag; onClick reduces it by the list size.
            binding.cardView.setTag(pos);
            // Position 7 with 3 entries binds entry 1; with an empty list the modulo throws
            // ArithmeticException.
            CartoonEntry item = items.get(pos % items.size());
            Glide.with(AppGlobals.getContext()).load(item.imageUrl).into(binding.image);
            // 锁定时显示角标
            binding.localImage.setVisibility(item.item.isLocked() ?
                    View.VISIBLE : View.GONE);
        }

        @Override
        public final int getItemCount() {
            // The count does not depend on whether data has loaded, so the modulo mapping above is
            // what repeats the list.
            return Integer.MAX_VALUE; // 无限循环
        }

        @Override
        public final void onClick(View v) {
            ArrayList<CartoonEntry> items;
            if ((items = HomeData.instance.cartoonItems) == null) return;
            // The tag holds the unreduced adapter position set in bindItem.
            int pos = Integer.parseInt(v.getTag().toString());
            pos %= items.size();
            HomeDetailActivity.start(AppGlobals.getTopActivity(), items.get(pos));
        }
    }
}
