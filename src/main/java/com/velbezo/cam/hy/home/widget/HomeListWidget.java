/*
 * A two-column grid of older entries from HomeData, each card showing a cover, time, title, like
 * count and lock badge. A tap opens the detail screen for that entry. The adapter reads
 * HomeData.instance.oldItems on every bind, count and click, so it always reflects whatever that
 * list holds at that moment. ListItemDecoration supplies the spacing.
 */
package com.velbezo.cam.hy.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.activity.AppGlobals;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.AdapterHomeListBinding;
import com.velbezo.cam.hy.home.HomeDetailActivity;

import app.home2.HomeData;

import home.model.OldEntry;

import java.util.ArrayList;

import app.ui.common.BaseBindingAdapter;

/**
 * 首页列表
 */
public class HomeListWidget extends RecyclerView {
    public HomeListWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        addItemDecoration(new ListItemDecoration());
        setAdapter(new ListAdapter());
    }

    public final class ListAdapter extends BaseBindingAdapter<AdapterHomeListBinding>
            implements View.OnClickListener {
        @Override
        public final void bindItem(AdapterHomeListBinding binding, int pos) {
            ArrayList<OldEntry> items;
            // While oldItems is null, getItemCount reports 2, so two cards are laid out but left
            // unbound and keep whatever the layout or a recycled view already shows.
            if ((items = HomeData.instance.oldItems) == null) return;
            binding.rootView.setOnClickListener(this);
            binding.rootView.setTag(pos);
            // Positions map one-to-one onto the list, unlike the banner's modulo mapping.
            OldEntry item = items.get(pos);
            Glide.with(AppGlobals.getContext()).load(item.imageUrl).centerCrop()
                    .into(binding.cover);
            binding.progressTimer.setText(item.time); // 时间
            binding.title.setText(item.title);
            // Appends a heart to the count, so 128 shows as "128 ❤".
            binding.homeDesc.setText(item.likeCount + " ❤");
            binding.localImage.setVisibility(item.item.isLocked() ?
                    View.VISIBLE : View.GONE);
        }

        @Override
        public final int getItemCount() {
            ArrayList<OldEntry> items;
            // Two placeholder cards are shown before data loads; after that it uses the real size,
            // which may be 0.
            return (items = HomeData.instance.oldItems) == null ? 2 : items.size();
        }

        @Override public final void onClick(View view) {
            ArrayList<OldEntry> listItems;
            if ((listItems = HomeData.instance.oldItems) == null) return;
            // The tag is the position from bindItem, and the list is read again at click time, so
            // the position indexes the current list.
            int pos = Integer.parseInt(view.getTag().toString());
            OldEntry item = listItems.get(pos);
            HomeDetailActivity.start(AppGlobals.getTopActivity(), item);
        }
    }
}
