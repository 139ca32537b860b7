/*
 * Horizontal row of dots, one per diary entry, that marks the current page. The editor assigns
 * items and notifies the adapter, and setCurrent moves the highlight. The highlighted dot is drawn
 * at full scale and opacity, and all others at 0.8 scale and 0.2 alpha.
 */
package com.velbezo.cam.hy.book.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseBindingAdapter;

import com.velbezo.cam.hy.databinding.AdapterDiaryBookIndicatorBinding;

import app.diary.model.DiaryEntry;

import java.util.List;

public class DiaryBookIndicator extends RecyclerView {
    public List<DiaryEntry> items;
    public BaseBindingAdapter indicatorAdapter;
    public int currentIndex;

    /**
     * It rebinds every dot so that the old and new current dots both restyle, and then scrolls to
     * the index. Any exception is only logged.
     */
    public void setCurrent(int index) {
        try {
            currentIndex = index;
            indicatorAdapter.notifyDataSetChanged();
            smoothScrollToPosition(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DiaryBookIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CenterLinearLayoutManager(context));
        indicatorAdapter = new BaseBindingAdapter<AdapterDiaryBookIndicatorBinding>() {

            @Override
            public final void bindItem(AdapterDiaryBookIndicatorBinding binding, int position) {
                if (currentIndex == position) {
                    binding.indicator.setScaleX(1.0F);
                    binding.indicator.setScaleY(1.0F);
                    binding.indicator.setAlpha(1.0F);
                } else {
                    binding.indicator.setScaleX(0.8F);
                    binding.indicator.setScaleY(0.8F);
                    binding.indicator.setAlpha(0.2F);
                }
            }

            @Override
            public final int getItemCount() {
                List<DiaryEntry> entries = items;
                // Until items is assigned, the list is null and the row shows no dots.
                return entries == null ? 0 : entries.size();
            }
        };
        setAdapter(indicatorAdapter);
    }
}
