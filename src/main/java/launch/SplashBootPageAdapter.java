package launch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.AdapterSplashBootIndicatorBinding;

import pager.SplashPagerAdapter;

/**
 * The boot guide's page indicator: one dot per page, the current one in the theme colour.
 */
public final class SplashBootPageAdapter extends RecyclerView.Adapter<SplashBootPageAdapter.DotHolder> {
    public final Context context;
    public int current;

    public SplashBootPageAdapter(Context context) {
        this.context = context;
    }

    public final void setCurrent(int position) {
        current = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DotHolder(AdapterSplashBootIndicatorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        holder.binding.indicatorCard.setCardBackgroundColor(ContextCompat.getColor(context,
                position == current ? R.color.colorTheme : R.color.color_DDDDDD));
    }

    @Override
    public int getItemCount() {
        return SplashPagerAdapter.PAGES.length;
    }

    public static final class DotHolder extends RecyclerView.ViewHolder {
        public final AdapterSplashBootIndicatorBinding binding;

        public DotHolder(AdapterSplashBootIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
