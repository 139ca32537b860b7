package launch;

import androidx.viewpager.widget.ViewPager;

import com.velbezo.cam.hy.databinding.ActivitySplashBootBinding;

import analytics.Analytics;

/**
 * Keeps the boot guide's indicator on the selected page and logs each page shown.
 */
public final class SplashBootPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ActivitySplashBootBinding binding;

    public SplashBootPageChangeListener(ActivitySplashBootBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ((SplashBootPageAdapter) binding.recyclerView.getAdapter()).setCurrent(position);
        Analytics.logEvent("sub_guide_" + (position + 1) + "_show");
    }
}
