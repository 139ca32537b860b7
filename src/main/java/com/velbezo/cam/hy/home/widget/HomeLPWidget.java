/*
 * A panel of unlockable resources that slides up over the home screen; locked entries are unlocked
 * by watching a rewarded ad. showWidget records the display in the shared ShowLimit and stores it,
 * builds the list on first show, then moves the panel up by its own measured height. hideWidget
 * slides it back and leaves it to LPAnimationListener whether the entry point stays visible.
 * refreshItems orders HomeData's resources as one promoted locked item, the other locked ones,
 * then the unlocked ones. Tapping a locked row loads a rewarded ad whose RewardCallback marks the
 * item ready and calls refreshItems again.
 */
package com.velbezo.cam.hy.home.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ads.AdLoaderHolder;
import ads.HotSplashAd;

import ads.model.AdType;

import analytics.Analytics;

import app.activity.AppGlobals;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.AdapterHomeLpBinding;
import com.velbezo.cam.hy.databinding.WidgetHomeLpBinding;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.home.HomeDetailActivity;

import launcher.config.AdController;

import app.home2.HomeData;

import editor.model.ArtItem;
import editor.model.HairItem;
import editor.model.IntensityItem;

import app.ads.ShowLimit;

import home.model.HomeResource;
import home.model.ItemSelection;

import java.util.ArrayList;

import app.ui.common.BaseBindingAdapter;
import app.ui.common.DialogClickListener;

public class HomeLPWidget extends FrameLayout {
    /**
     * Created in onFinishInflate; refreshItems reads it, so refreshItems cannot run before
     * inflation.
     */
    public WidgetHomeLpBinding binding;
    /**
     * Null until refreshItems runs, and null again whenever HomeData has no resources; the adapter
     * then shows no rows.
     */
    public ArrayList<HomeResource> items;
    /**
     * Set directly by showWidget and hideWidget, not when their animations finish.
     */
    public boolean isShown;

    public HomeLPWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // 绑定视图
        binding = WidgetHomeLpBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // A clickable root consumes taps inside the panel, so they do not reach views beneath it.
        binding.rootView.setClickable(true);
        binding.closeNotice.setOnClickListener(new DialogClickListener(this, 8));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new LPItemDecoration());
        binding.recyclerView.setAdapter(new LPAdapter());
    }

    public final void showWidget(boolean animate) {
        ShowLimit showLimit = AdController.instance.getShowLimit();
        // Every show counts, animated or not. The new count and time are handed to the preferences
        // under "show_count" and "last_show_timer" without waiting for the write.
        showLimit.showCount += 1;
        showLimit.lastShowTime = System.currentTimeMillis();
        showLimit.prefs.putAllAsync(
                new Pair<>("show_count", showLimit.showCount),
                new Pair<>("last_show_timer", showLimit.lastShowTime)
        );
        // Only the first show builds the list; later shows reuse it until refreshItems is called
        // again, for example by RewardCallback after a reward.
        if (items == null) { // 如果数据为空, 刷新数据
            refreshItems();
        }
        if (animate) { // 如果要执行动画, 则延时执行
            // A 500 ms delay, followed by a 500 ms slide up by the measured height, on the main
            // thread.
            AppGlobals.postDelayed(this::animateShow, 500);
        } else { // 直接显示效果
            // The panel moves up at once by its measured height; a panel that has not been
            // measured yet moves 0 px.
            animate().translationY(-getMeasuredHeight()).setDuration(500).start();
        }
        // The flag is set right away, before a delayed animation has even started.
        isShown = true;
    }

    void animateShow() {
        animate().translationY(-getMeasuredHeight()).setDuration(500).start();
    }

    public final void hideWidget() {
        // Returns the panel to its layout position; the listener decides afterwards whether the
        // entry view is hidden.
        animate().translationY(0).setDuration(500).setListener(new LPAnimationListener()).start();
        isShown = false;
        AdLoaderHolder.INSTANCE.onLpHidden();
    }

    /**
     * Rebuilds items from HomeData.resources and then rebinds the list; a null or empty source
     * leaves items null.
     */
    public final void refreshItems() {
        ArrayList<HomeResource> originals = HomeData.instance.resources;
        ArrayList<HomeResource> list = null;
        if (originals != null && !originals.isEmpty()) {
            ArrayList<HomeResource> unlocked = new ArrayList<>(); // 所有已解锁(最后显示)
            ArrayList<HomeResource> locked = new ArrayList<>(); // 所有未解锁
            HomeResource goldenItem = null; // 优先显示的一项
            // Example: resources [A ready, B hair, C intensity, D], with hair enabled, yield [B,
            // C, D, A]. C stays locked because B already took the promoted slot.
            for (HomeResource next : originals) {
                if (next.ready) {
                    unlocked.add(next); // 如果已解锁, 放入unlocked
                    continue;
                }
                // Only the first locked item that qualifies is promoted; once goldenItem is set,
                // every later locked item goes straight to locked.
                if (goldenItem == null) {
                    // 第一个满足条件的未解锁项, 放入golden
                    if (Analytics.getInstance().isHairEnabled()
                            && HairItem.class.isInstance(next.item)
                            || Analytics.getInstance().isArtEnabled()
                            && ArtItem.class.isInstance(next.item)) {
                        goldenItem = next;
                        continue;
                    }
                    // 包含'time'关键字, 且是IntensityItem, 放入golden
                    Analytics analytics = Analytics.getInstance();
                    String segment = analytics.getSegment();
                    // A null or empty segment never promotes, because TextUtils.isEmpty covers
                    // both cases.
                    boolean timeSegment = !TextUtils.isEmpty(segment)
                            && segment.contains("time");
                    boolean promoted = timeSegment
                            && IntensityItem.class.isInstance(next.item);
                    if (promoted) {
                        goldenItem = next;
                        continue;
                    }
                }
                // 其余未解锁项, 放入锁定集合
                locked.add(next);
            }
            // Each group keeps the relative order of the source list.
            list = new ArrayList<>(); // 创建出数据列表
            // 放入golden
            if (goldenItem != null) {
                list.add(goldenItem);
            }
            list.addAll(locked); // 中间放入锁定部分
            list.addAll(unlocked); // 最后放入已解锁项
        }
        items = list;
        // 解析完成, 更新列表数据
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 适配器, 绑定item
    public final class LPAdapter extends BaseBindingAdapter<AdapterHomeLpBinding>
                        implements View.OnClickListener {
        /**
         * Lets RewardCallback reach the widget so it can call refreshItems.
         */
        final HomeLPWidget outer = HomeLPWidget.this;

        @Override
        public final int getItemCount() {
            if (items == null) return 0; // 不显示任意数据
            return items.size(); // 显示所有数据
        }

        @Override
        public final void bindItem(AdapterHomeLpBinding binding, int pos) {
            // Positions index items directly, which holds because getItemCount returns that same
            // list's size.
            HomeResource item = items.get(pos);
            binding.root.setTag(item);
            binding.root.setOnClickListener(this);
            binding.root.setBackgroundResource(item.backgroundRes); // 背景
            Glide.with(binding.cardView).load(item.imageUrl).into(binding.picture);
            // Unlocked rows show the semicircle and f_unlocked; locked rows show the card and
            // f_unlock.
            boolean isUnlocked = item.ready;
            binding.bgSemicircle.setVisibility(isUnlocked ?
                    View.VISIBLE : View.GONE);
            binding.cardView.setVisibility(isUnlocked?
                    View.GONE : View.VISIBLE); // 显示'解锁'
            binding.title.setText(isUnlocked ?
                    R.string.f_unlocked : R.string.f_unlock); // 不同文字
        }

        @Override public final void onClick(View view) {
            // Any exception, such as a missing tag item or no HomeActivity, is printed and the tap
            // is dropped.
            try {
                HomeResource item = (HomeResource) view.getTag(); // 读取item数据
                if (item.ready) { // 1. 如果已解锁, 打开详情
                    ItemSelection args = new ItemSelection();
                    args.item = item.item;
                    HomeDetailActivity.start(AppGlobals.getTopActivity(), args);
                }
                else { // 2. 显示激励广告视频
                    AdLoaderHolder holder = AdLoaderHolder.INSTANCE; // 加载广告
                    // A null ad ends the attempt with a toast, and no loading is shown.
                    HotSplashAd ad = holder.load(AdType.REWARD_LP, new RewardCallback(this, item));
                    if (ad == null) {
                        Toast.makeText(getContext(), R.string.app_init_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 展示广告, 并显示Loading
                    ((HomeActivity) AppGlobals.getActivity(HomeActivity.class)).showLoading();
                    ad.show(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by RewardCallback for every failed outcome: it dismisses the loading shown in onClick
     * and shows the failure toast.
     */
    public static void reportRewardFailure(LPAdapter lpAdapter) {
        try {
            HomeActivity activity = AppGlobals.getActivity(HomeActivity.class);
            activity.dismissLoading(); // 关闭Loading
            Toast.makeText(activity, R.string.app_init_failed, Toast.LENGTH_SHORT).show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
