/*
 * Base adapter for a horizontal row of subscription price cards. The constructor picks the
 * initially selected card from each product's checked flag and passes each product id with the
 * source value to AppUtils.subscribeDisplay. It then shows the selected card's button title and
 * attaches itself, with spacing, to the recycler view. bindItem styles each card as selected or
 * not by comparing its position to selectedIndex, and getSelectedItem returns the product at that
 * index.
 */
package app.purchase;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.AdapterSubPriceItemBinding;
import com.velbezo.cam.hy.databinding.FragmentSubscribeContentBinding;

import java.util.List;

import app.activity.AppGlobals;
import app.ui.common.BaseBindingAdapter;
import app.ui.common.NavigationClickListener;
import app.util.DisplayUtils;
import app.settings2.ProductInfo;
import util.AppUtils;

/**
 * The constructor gets the fragment's binding, whose button shows the selected card's title.
 */
public abstract class PriceItemAdapter extends BaseBindingAdapter<AdapterSubPriceItemBinding> {
    /**
     * Index into items of the highlighted card; it stays 0 when no product is checked.
     */
    public int selectedIndex = 0;
    public List<ProductInfo> items;
    public PriceItemAdapter(List list, RecyclerView recyclerView, int from, FragmentSubscribeContentBinding binding) {
        // If several products are checked, the last one wins: with checked flags false, false,
        // true, true, the index ends at 3.
        for (int index = 0; index < list.size(); index++) {
            ProductInfo subPrice = (ProductInfo) list.get(index);
            AppUtils.subscribeDisplay(subPrice.productId, from);
            if (subPrice.checked) {
                this.selectedIndex = index;
            }
        }
        this.items = list;
        // The list must be non-empty here, because the selected item is read at once to set the
        // button title.
        ProductInfo selectedItem = getSelectedItem();
        binding.nextWidget.setTitle(selectedItem.buyBtnTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppGlobals.getContext(), RecyclerView.HORIZONTAL, false));
        // The decoration gets the same list so it can tell which position is last.
        recyclerView.addItemDecoration(new PriceItemSpacing(list));
        recyclerView.setAdapter(this);
        // Any exception thrown while scrolling is swallowed.
        try {
            recyclerView.scrollToPosition(this.selectedIndex);
        } catch (Exception e) {
        }
    }

    @Override
    public final void bindItem(AdapterSubPriceItemBinding binding, int position) {
        boolean selected = position == this.selectedIndex;
        // Unselected cards are dimmed to 72% opacity across the price, period and original-price
        // text.
        float alpha = selected ? 1.0f : 0.72f;
        binding.priceText.setAlpha(alpha);
        binding.descText.setAlpha(alpha);
        binding.labelText.setAlpha(alpha);
        binding.priceCard.setStrokeColor(binding.rootView.getResources().getColor(selected ? 2131099802 : 2131099705));
        // The selected card's border is 1.5dp wide, against 1dp for the others.
        binding.priceCard.setStrokeWidth((int) (selected ? DisplayUtils.dpToPx(1.5f) : DisplayUtils.dpToPx(1.0f)));
        ProductInfo priceItem = this.items.get(position);
        binding.badgeText.setText(priceItem.timeLimitLabel);
        // The badge container is hidden when the item has no time-limit label.
        binding.container.setVisibility(TextUtils.isEmpty(priceItem.timeLimitLabel) ? View.GONE : View.VISIBLE);
        binding.descText.setText(priceItem.period);
        binding.priceText.setText(priceItem.currentPrice);
        if (!TextUtils.isEmpty(priceItem.originalPrice)) {
            SpannableString spannableString = new SpannableString(priceItem.originalPrice);
            // The strike-through covers the whole original price string.
            spannableString.setSpan(new StrikethroughSpan(), 0, priceItem.originalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.labelText.setText(spannableString);
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }
        View root = binding.rootView;
        // The root is tagged with its adapter position before the click listener, built with this
        // adapter and kind 6, is attached.
        root.setTag(position);
        root.setOnClickListener(new NavigationClickListener(this, 6));
    }

    public final ProductInfo getSelectedItem() {
        // Null only before the list is assigned; the constructor assigns it before reading the
        // selection.
        if (this.items == null) {
            return null;
        }
        return this.items.get(this.selectedIndex);
    }

    @Override
    public final int getItemCount() {
        // Reports zero items while the list is null.
        return this.items == null ? 0 : this.items.size();
    }
}
