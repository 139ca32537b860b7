package app.home;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.AdapterHomeVideoSwapItemBinding;

import app.data.HomeDataManager;
import app.ui.common.BaseBindingAdapter;
import editor.model.EditorItem;

import java.util.List;

public final class VideoSwapAdapter extends BaseBindingAdapter {
    public final VideoGalbeRioFragment listener;

    public VideoSwapAdapter(VideoGalbeRioFragment listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() {
        List items = HomeDataManager.INSTANCE.items;
        // Fixed count while no items are loaded
        if (items == null) return 12;
        return items.size();
    }

    @Override public void bindItem(@NonNull ViewBinding binding, int position) {
        AdapterHomeVideoSwapItemBinding b = (AdapterHomeVideoSwapItemBinding) binding;
        List items = HomeDataManager.INSTANCE.items;
        if (items != null) {
            EditorItem item = (EditorItem) items.get(position);
            Glide.with(b.card).load(item.banner).into(b.image);
            b.card.setTag(position);
            b.card.setOnClickListener(listener);
        }
    }
}
