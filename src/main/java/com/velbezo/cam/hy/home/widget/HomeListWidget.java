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
import com.bumptech.glide.RequestBuilder;
import com.velbezo.cam.hy.databinding.AdapterHomeListBinding;
import com.velbezo.cam.hy.home.HomeDetailActivity;

import data.Constants;

import model.ListItem;

import java.util.ArrayList;

import app.ui.common.BaseBindingAdapter;

/**
 * 首页列表
 */
public class HomeListWidget extends RecyclerView {
    public HomeListWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Two-column grid.
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        addItemDecoration(new ListItemDecoration());
        setAdapter(new ListAdapter());
    }

    public final class ListAdapter extends BaseBindingAdapter
            implements View.OnClickListener {
        @Override
        public final void bindItem(ViewBinding viewBinding, int pos) {
            AdapterHomeListBinding binding = (AdapterHomeListBinding) viewBinding;
            ArrayList<ListItem> items;
            if ((items = Constants.instance.listItems) == null) return;
            binding.cardView.setOnClickListener(this);
            binding.cardView.setTag(pos);
            // Indexed directly, with no modulo, so the position must fall inside the list.
            ListItem item = items.get(pos);
            ((RequestBuilder) Glide.with(AppGlobals.getContext()).load(item.imageUrl).h())
                    .into(binding.imageView);
            binding.timeText.setText(item.time); // 时间
            binding.titleText.setText(item.title);
            binding.subtitleText.setText(item.likeCount + " ❤");
            // The lock badge is shown for locked editor items.
            binding.iconImage.setVisibility(item.editorItem.isLocked() ?
                    View.VISIBLE : View.GONE);
        }

        @Override
        public final int getItemCount() {
            ArrayList<ListItem> items;
            // Before the data arrives it reports 2 items; bindItem returns early for them, so they
            // show as blank placeholders.
            return (items = Constants.instance.listItems) == null ? 2 : items.size();
        }

        @Override public final void onClick(View view) {
            ArrayList<ListItem> listItems;
            if ((listItems = Constants.instance.listItems) == null) return;
            // The tag is the adapter position, set in bindItem.
            int pos = Integer.parseInt(view.getTag().toString());
            ListItem item = listItems.get(pos);
            HomeDetailActivity.start(AppGlobals.getTopActivity(), item);
        }
    }
}
