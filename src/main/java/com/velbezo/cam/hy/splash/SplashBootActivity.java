/*
 * Paged intro screen: a ViewPager backed by SplashPagerAdapter, a horizontal RecyclerView backed
 * by SplashBootPageAdapter, and a SplashBootPageChangeListener that receives the whole binding.
 * Each tap on the next widget advances one page. Past the last page, a tap opens PurchaseActivity
 * and closes this screen.
 */
package com.velbezo.cam.hy.splash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbezo.cam.hy.databinding.ActivitySplashBootBinding;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.ui.common.BaseBindingActivity;
import analytics.Analytics;
import launch.SplashBootPageAdapter;
import launch.SplashBootPageChangeListener;
import pager.SplashPagerAdapter;
import state.AppState;

public class SplashBootActivity extends BaseBindingActivity<ActivitySplashBootBinding>
        implements View.OnClickListener {

    public SplashPagerAdapter pagerAdapter;

    @Override
    public void initView(ActivitySplashBootBinding binding) {
        binding.subscribeNextWidget.setOnClickListener(this);
        // The animations started here are stopped in onDestroy before super.onDestroy runs.
        binding.subscribeNextWidget.startAnimations();
        // The adapter is kept in a field because onClick reads pages.length from it to find the
        // last page.
        pagerAdapter = new SplashPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SplashBootActivity.this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new SplashBootPageAdapter(SplashBootActivity.this));
        binding.viewPager.addOnPageChangeListener(new SplashBootPageChangeListener(binding));
        binding.viewPager.setCurrentItem(0);
        Analytics.logEvent("sub_guide_1_show");
    }

    @Override
    public void onDestroy() {
        binding.subscribeNextWidget.stopAnimations();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Example with 3 pages: taps on pages 0 and 1 move to 1 and 2. A tap on page 2 gives i =
        // 3, which is not below 3, so the purchase screen opens.
        int i = binding.viewPager.getCurrentItem() + 1;
        if (i < pagerAdapter.pages.length) {
            binding.viewPager.setCurrentItem(i);
        } else {
            // Uses mode 1 on first start, else 2, the same choice SplashActivity makes. finish
            // then drops this screen from the back stack.
            PurchaseActivity.start(this, AppState.isFirstStart ? 1 : 2);
            finish();
        }
    }
}
