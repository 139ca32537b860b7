package com.velbezo.cam.hy.swap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velbezo.cam.hy.databinding.AdapterGalbeRioDetailBinding;

import java.util.List;

import app.ui.common.BaseBindingAdapter;
import home.model.VideoSwapItem;
import swap.SwapResources;

/**
 * The face-swap templates as full-height pages, one at a time: the page in view plays its preview
 * video once downloaded, and its card hands the template to the listener.
 */
public class VideoSwapListView extends RecyclerView implements SwapResources.Listener {

    public interface OnMakeListener {
        void onMake(VideoSwapItem item);
    }

    public List<VideoSwapItem> items;
    public OnMakeListener listener;
    public int currentPosition = NO_POSITION;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public final SwapResources.Loader loader = new SwapResources.Loader(this);

    public VideoSwapListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        snapHelper.attachToRecyclerView(this);
        setAdapter(new SwapAdapter());
    }

    public final void setItems(List<VideoSwapItem> items, int position, OnMakeListener listener) {
        this.items = items;
        this.listener = listener;
        this.currentPosition = position;
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(getLayoutManager());
            if (view != null) {
                select(getChildAdapterPosition(view));
            }
        }
    }

    /**
     * Makes position the page in view: its preview plays, every other page stops.
     */
    public final void select(int position) {
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        getAdapter().notifyDataSetChanged();
    }

    /** Stops every page's video, as when the screen leaves the foreground. */
    public final void pausePlayback() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            ((AdapterGalbeRioDetailBinding) ((BaseBindingAdapter.BindingViewHolder) holder).binding).videoView.stopPlayback();
        }
    }

    /** Plays the page in view again. */
    public final void resumePlayback() {
        getAdapter().notifyDataSetChanged();
    }

    public final void release() {
        loader.cancel();
        pausePlayback();
    }

    @Override
    public final void onResourceReady(VideoSwapItem item) {
        if (items == null) {
            return;
        }
        int position = items.indexOf(item);
        if (position >= 0) {
            getAdapter().notifyItemChanged(position);
        }
    }

    public final class SwapAdapter extends BaseBindingAdapter<AdapterGalbeRioDetailBinding> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void bindItem(AdapterGalbeRioDetailBinding binding, int position) {
            VideoSwapItem item = items.get(position);
            boolean ready = loader.load(item);
            // The spinner shows until the preview video is on disk.
            binding.progressBar.setVisibility(ready ? View.GONE : View.VISIBLE);
            if (ready && position == currentPosition) {
                binding.videoView.play(item.localPath());
            } else {
                binding.videoView.stopPlayback();
            }
            binding.cardView.setOnClickListener(view -> {
                // The template is sent with the photo, so it can be used only once downloaded.
                if (listener != null && loader.load(item)) {
                    listener.onMake(item);
                }
            });
        }
    }
}
