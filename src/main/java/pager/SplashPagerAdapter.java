package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.AdapterSplashBootBinding;

/**
 * The boot guide's pages: an image, a title and a subtitle each.
 */
public final class SplashPagerAdapter extends PagerAdapter {
    public static final Page[] PAGES = {
            new Page(R.drawable.splash_boot_page_1, R.string.splash_boot_title_1, R.string.splash_boot_subtitle_1),
            new Page(R.drawable.splash_boot_page_2, R.string.splash_boot_title_2, R.string.splash_boot_subtitle_2),
            new Page(R.drawable.splash_boot_page_3, R.string.splash_boot_title_3, R.string.splash_boot_subtitle_3),
    };

    public final Page[] pages = PAGES;

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterSplashBootBinding binding = AdapterSplashBootBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Page page = pages[position];
        binding.image.setImageResource(page.image);
        binding.titleText.setText(page.title);
        binding.subtitleText.setText(page.subtitle);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public static final class Page {
        public final int image;
        public final int title;
        public final int subtitle;

        public Page(int image, int title, int subtitle) {
            this.image = image;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
