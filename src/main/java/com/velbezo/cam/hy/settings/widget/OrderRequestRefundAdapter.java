/*
 * Binds each string of the owning widget's items array into a TextView row. It tints the row at
 * widget.selectedIndex and gives every row a ClickRouter click listener built on this adapter.
 */
package com.velbezo.cam.hy.settings.widget;

import android.graphics.Color;
import android.widget.TextView;

import com.velbezo.cam.hy.databinding.AdapterListOrderRequestRefundBinding;

import app.ui.common.BaseBindingAdapter;
import app.diary.ClickRouter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OrderRequestRefundAdapter extends BaseBindingAdapter<AdapterListOrderRequestRefundBinding> {

    public final OrderRequestRefundListWidget widget;

    @Override
    public void bindItem(AdapterListOrderRequestRefundBinding binding, int position) {
        TextView textView = binding.rootView;
        // Only the row equal to selectedIndex gets the resource color. For example, with
        // selectedIndex 2, row 2 is tinted and rows 0, 1 and 3 stay white.
        int color = widget.selectedIndex == position
                ? widget.getResources().getColor(2131099798)
                : Color.WHITE;
        textView.setBackgroundColor(color);
        textView.setText(widget.items[position]);
        // The row position travels on the view as its tag, so it can be read back from the clicked
        // view alone.
        textView.setTag(position);
        textView.setOnClickListener(new ClickRouter(this, 7));
    }

    @Override
    public int getItemCount() {
        // Fails until initBinding has loaded widget.items.
        return widget.items.length;
    }
}
