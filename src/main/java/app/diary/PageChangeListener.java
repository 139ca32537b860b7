/*
 * Keeps the diary editor's page indicator in step with the ViewPager by moving it to each newly
 * selected page index.
 */
package app.diary;

import androidx.viewpager.widget.ViewPager;

import com.velbezo.cam.hy.databinding.ActivityDiaryBookEditorBinding;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ActivityDiaryBookEditorBinding binding;

    public PageChangeListener(ActivityDiaryBookEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.binding.indicator.setCurrent(position);
    }
}
