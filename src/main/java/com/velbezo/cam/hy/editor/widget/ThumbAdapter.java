package com.velbezo.cam.hy.editor.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.AdapterEditorIndicatorBinding;

import java.util.List;

import app.home2.HomeData;
import editor.model.EditorGroup;

/**
 * The group strip above the effects: one title per group from home.data, the selected one
 * underlined. A tap selects the group and goes to onItemClick.
 */
public abstract class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ViewHolder> {

    public int selected;

    public abstract void onItemClick(EditorGroup group);

    public final List getGroups() {
        return HomeData.instance.groups;
    }

    public final void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * Selects the group and returns true when it is not the selected one already.
     */
    public final boolean shouldScrollTo(int position) {
        if (position == selected) {
            return false;
        }
        select(position);
        return true;
    }

    @Override
    public int getItemCount() {
        List groups = getGroups();
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterEditorIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EditorGroup group = (EditorGroup) getGroups().get(position);
        holder.binding.title.setText(group.title);
        holder.binding.line.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(view -> {
            select(holder.getAdapterPosition());
            onItemClick(group);
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterEditorIndicatorBinding binding;

        public ViewHolder(AdapterEditorIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
