package com.velbezo.cam.hy.editor.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.AdapterEditorContentBinding;
import com.velbezo.cam.hy.databinding.AdapterEditorContentDivisionBinding;

import java.util.List;

import app.activity.AppGlobals;
import app.home2.HomeData;
import editor.model.EditorItem;
import editor.model.PlaceholderItem;

/**
 * The effect strip: every item of every group from home.data, with a divider between groups. A
 * cell shows the item's banner, the lock badge of a locked item, the mask of the selected item and
 * the download progress; a tap goes to onItemClick.
 */
public abstract class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_DIVISION = 1;

    public int selectedPosition = -1;

    public abstract void onItemClick(EditorItem item);

    public final List getItems() {
        return HomeData.instance.flatItems;
    }

    public final int indexOf(EditorItem item) {
        List items = getItems();
        if (items == null || item == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            EditorItem next = (EditorItem) items.get(i);
            if (!(next instanceof PlaceholderItem) && item.id.equals(next.id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        List items = getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position) instanceof PlaceholderItem ? TYPE_DIVISION : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DIVISION) {
            return new DivisionHolder(AdapterEditorContentDivisionBinding.inflate(inflater, parent, false));
        }
        return new ContentHolder(AdapterEditorContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ContentHolder)) {
            return;
        }
        AdapterEditorContentBinding binding = ((ContentHolder) holder).binding;
        EditorItem item = (EditorItem) getItems().get(position);
        binding.content.model = item;
        Glide.with(binding.image).load(AppGlobals.serverUrl(item.banner)).into(binding.image);
        binding.localImage.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);
        binding.mask.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        ContentItemProgressBar progressBar = binding.content.progressBar;
        if (item.downloading) {
            progressBar.progress = item.progress;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.invalidate();
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        binding.cardView.setOnClickListener(view -> onItemClick(item));
    }

    public static final class ContentHolder extends RecyclerView.ViewHolder {
        public final AdapterEditorContentBinding binding;

        public ContentHolder(AdapterEditorContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class DivisionHolder extends RecyclerView.ViewHolder {
        public DivisionHolder(AdapterEditorContentDivisionBinding binding) {
            super(binding.getRoot());
        }
    }
}
