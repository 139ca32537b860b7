package com.velbezo.cam.hy.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbezo.cam.hy.databinding.ActivityHomeBinding;

import analytics.Analytics;
import app.ads.ShowLimit;
import app.diary.ClickRouter;
import app.home.HomeFragment;
import app.home.VideoGalbeRioFragment;
import app.home2.HomeData;
import app.ui.common.BaseBindingActivity;
import app.ui.common.DialogClickListener;
import app.ui.common.ExitConfirmDialog;
import app.ui.common.HomeGuardDialog;
import launcher.config.AdController;

/**
 * The home screen and the root of the stack: a pager with the home page (0) and the video face-swap
 * page (1) under the bottom tabs, and the LP panel that unlocks effects with a rewarded ad.
 */
public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding> implements HomeData.Listener {

    @Override
    public void initView(ActivityHomeBinding binding) {
        binding.pager.setAdapter(new HomePagerAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.firstTab.setOnClickListener(new DialogClickListener(binding, 7));
        binding.thirdTab.setOnClickListener(new ClickRouter(binding, 1));
        selectTab(HomeFragment.INITIAL_INDEX);

        // The LP entry stays hidden until the home data tells whether a locked LP item is left.
        getLpEntryView().setVisibility(View.GONE);
        getLpEntryView().setOnClickListener(v -> this.binding.homeWidget.showWidget(false));

        HomeData.instance.addListener(this);
        HomeData.instance.fetch();

        if (AdController.instance.getCoreTask().getHomeGuard().switcher) {
            new HomeGuardDialog(this).show();
        }
    }

    /** The icon that opens the LP panel. */
    public View getLpEntryView() {
        return binding.getRoot().findViewById(2131362990);
    }

    public final void selectTab(int position) {
        binding.firstTab.setSelected(position == 0);
        binding.firstTabIcon.setSelected(position == 0);
        binding.firstTabLabel.setSelected(position == 0);
        binding.thirdTab.setSelected(position == 1);
        binding.thirdTabIcon.setSelected(position == 1);
        binding.thirdTabLabel.setSelected(position == 1);
    }

    /**
     * Home data arrived: the LP panel takes its items, its entry shows while the show cap allows
     * and a locked item is left, and the panel slides up by itself once the interval (seconds)
     * since its last show has passed.
     */
    @Override
    public void onResult(boolean success) {
        if (!success || binding == null) return;
        binding.homeWidget.refreshItems();
        ShowLimit showLimit = AdController.instance.getShowLimit();
        // The LP unlock counts only where paid items follow the LP flag (EditorItem.needsVipBuy).
        boolean available = showLimit.canShow() && !HomeData.instance.isReady()
                && Analytics.getInstance().isTrackingEnabled();
        getLpEntryView().setVisibility(available ? View.VISIBLE : View.GONE);
        if (available && !binding.homeWidget.isShown
                && System.currentTimeMillis() - showLimit.lastShowTime >= showLimit.interval * 1000L) {
            binding.homeWidget.showWidget(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.homeWidget.isShown) {
            binding.homeWidget.hideWidget();
            return;
        }
        new ExitConfirmDialog(this, dialog -> {
            dialog.dismiss();
            finish();
        }).show();
    }

    @Override
    public void onDestroy() {
        HomeData.instance.listeners.remove(this);
        super.onDestroy();
    }

    public final class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == HomeFragment.INITIAL_INDEX ? new HomeFragment() : new VideoGalbeRioFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
