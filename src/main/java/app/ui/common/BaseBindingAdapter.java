/*
 * RecyclerView adapter base that inflates one view binding per row, wraps it in BindingViewHolder
 * and passes the stored binding with its position to bindItem. Every row uses the same binding
 * type T, whatever viewType is.
 */
package app.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.AppUtils;

public abstract class BaseBindingAdapter<T extends ViewBinding> extends RecyclerView.Adapter {

    public abstract void bindItem(T binding, int position);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, but
        // parent is still passed so the root gets layout params from it.
        T binding = (T) AppUtils.inflateViewWithParent(getClass(), inflater, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T binding = (T) ((BindingViewHolder) holder).binding;
        bindItem(binding, position);
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public ViewBinding binding;

        public BindingViewHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
