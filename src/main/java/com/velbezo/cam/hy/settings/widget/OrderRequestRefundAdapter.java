package com.velbezo.cam.hy.settings.widget;

import android.graphics.Color;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.databinding.AdapterListOrderRequestRefundBinding;

import app.ui.common.BaseBindingAdapter;
import app.diary.ClickRouter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OrderRequestRefundAdapter extends BaseBindingAdapter {

    public final OrderRequestRefundListWidget widget;

    @Override
    public void bindItem(ViewBinding binding, int position) {
        TextView textView = ((AdapterListOrderRequestRefundBinding) binding).text;
        // Only the row matching widget.selectedIndex gets the highlight color.
        int color = widget.selectedIndex == position
                ? widget.getResources().getColor(2131099798)
                : Color.WHITE;
        textView.setBackgroundColor(color);
        textView.setText(widget.items[position]);
        // The position is stored as the tag so the shared click handler can tell which row was
        // tapped.
        textView.setTag(position);
        textView.setOnClickListener(new ClickRouter(this, 7));
    }

    @Override
    public int getItemCount() {
        // Fails until bindContent has loaded widget.items.
        return widget.items.length;
    }
}
