package app.purchase;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.AdapterSubPriceItemBinding;

import java.util.List;

import app.activity.AppGlobals;
import app.ui.common.BaseBindingAdapter;
import app.ui.common.NavigationClickListener;
import app.util.DisplayUtils;
import pricing.PriceItem;
import util.AppUtils;

/**
 * The constructor casts itself to SubscribePriceAdapter, so that is the only subclass that works.
 */
public abstract class PriceItemAdapter extends BaseBindingAdapter {
    public int selectedIndex = 0;
    public List<PriceItem> items;
    public PriceItemAdapter(List list, RecyclerView recyclerView, int i) {
        // The last item marked isDefault wins; with none marked, index 0 is selected.
        for (int i2 = 0; i2 < list.size(); i2++) {
            PriceItem subPrice = (PriceItem) list.get(i2);
            AppUtils.updateToDisplayPrice(subPrice.productId, i);
            if (subPrice.isDefault) {
                this.selectedIndex = i2;
            }
        }
        this.items = list;
        // An empty list makes get(0) throw here.
        PriceItem selectedItem = getSelectedItem();
        ((SubscribePriceAdapter) this).binding.nextWidget.setTitle(selectedItem.title);
        // Orientation 0 lays the list out horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(AppGlobals.getContext(), 0, false));
        recyclerView.addItemDecoration(new PriceItemSpacing(list));
        recyclerView.setAdapter(this);
        // The scroll is attempted, and any exception it throws is swallowed.
        try {
            recyclerView.scrollToPosition(this.selectedIndex);
        } catch (Exception e) {
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int i) {
        AdapterSubPriceItemBinding binding = (AdapterSubPriceItemBinding) viewBinding;
        boolean z = i == this.selectedIndex;
        // Unselected cards are dimmed to 72% alpha, and the selected card gets a thicker stroke.
        float f = z ? 1.0f : 0.72f;
        binding.priceText.setAlpha(f);
        binding.descText.setAlpha(f);
        binding.labelText.setAlpha(f);
        binding.priceCard.setStrokeColor(binding.rootLayout.getResources().getColor(z ? 2131099802 : 2131099705));
        binding.priceCard.setStrokeWidth((int) (z ? DisplayUtils.dpToPx(1.5f) : DisplayUtils.dpToPx(1.0f)));
        PriceItem priceItem = (PriceItem) this.items.get(i);
        binding.badgeText.setText(priceItem.badge);
        binding.container.setVisibility(TextUtils.isEmpty(priceItem.badge) ? 8 : 0);
        binding.descText.setText(priceItem.description);
        binding.priceText.setText(priceItem.price);
        if (!TextUtils.isEmpty(priceItem.originalPrice)) {
            SpannableString spannableString = new SpannableString(priceItem.originalPrice);
            // Flag 18 is SPAN_INCLUSIVE_EXCLUSIVE, covering the whole original price.
            spannableString.setSpan(new StrikethroughSpan(), 0, priceItem.originalPrice.length(), 18);
            binding.labelText.setText(spannableString);
        } else {
            // labelText is hidden here but never shown again in this method, so a recycled view
            // can stay hidden.
            binding.labelText.setVisibility(8);
        }
        View root = binding.rootLayout;
        // The tag carries the position for the click listener.
        root.setTag(i);
        root.setOnClickListener(new NavigationClickListener(this, 6));
    }

    public final PriceItem getSelectedItem() {
        if (this.items == null) {
            return null;
        }
        return (PriceItem) this.items.get(this.selectedIndex);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
