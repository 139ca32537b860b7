/*
 * Binds HomeData's video-swap items into grid cells, loading each item's banner with Glide. It
 * tags each cell root with its position so the owning fragment's click handler can tell which item
 * was tapped.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.AdapterHomeVideoSwapItemBinding;

import app.home2.HomeData;
import app.ui.common.BaseBindingAdapter;
import editor.model.EditorItem;

import java.util.List;

public final class VideoSwapAdapter extends BaseBindingAdapter<AdapterHomeVideoSwapItemBinding> {
    public final VideoGalbeRioFragment listener;

    public VideoSwapAdapter(VideoGalbeRioFragment listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() {
        List items = HomeData.instance.videoSwapItems;
        // Fixed count while no items are loaded
        if (items == null) return 12;
        return items.size();
    }

    @Override public void bindItem(@NonNull AdapterHomeVideoSwapItemBinding binding, int position) {
        List items = HomeData.instance.videoSwapItems;
        // With no list loaded, the 12 placeholder cells are left unbound, with no image, tag or
        // click listener.
        if (items != null) {
            EditorItem item = (EditorItem) items.get(position);
            Glide.with(binding.rootView).load(item.banner).into(binding.image);
            binding.rootView.setTag(position);
            binding.rootView.setOnClickListener(listener);
        }
    }
}
