/*
 * Wires two horizontal strips, group thumbnails on top and items below, and keeps them in step.
 * Tapping a thumbnail scrolls the item strip to that group's first cell. Scrolling the item strip
 * by hand moves the thumbnail strip to the group of the leading visible item. The shared scrolling
 * flag blocks the second path while the first runs. Tapping an item either shows the locked-item
 * mask with a blurred preview and an optional reward card, or hides the mask and applies the item
 * through the activity.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.editor.EditorActivity;

import ads.AdLoaderHolder;
import com.velbezo.cam.hy.editor.widget.ContentAdapter;
import com.velbezo.cam.hy.editor.widget.ThumbAdapter;
import ads.model.AdType;
import app.activity.AppGlobals;
import app.home2.HomeData;
import app.util.EdgeSpacingDecoration;
import app.download.DownloadRegistry;
import blur.BlurTransformation;
import editor.model.ArtItem;
import editor.model.EditorGroup;
import editor.model.EditorItem;
import editor.model.HairItem;
import editor.model.IntensityItem;
import app.analytics.EventBuilder;

public class EditorBottomLayout extends LinearLayout {

    public SmoothRecycleView topRecycler;
    public SmoothRecycleView contentRecycler;

    public ThumbAdapter thumbAdapter;
    public ContentAdapter contentAdapter;
    /**
     * Must be the EditorActivity itself, because the item click handler casts it to that class.
     */
    public OnEditorBottomClickListener clickListener;

    /**
     * True from a thumbnail tap until the item strip reports SCROLL_STATE_IDLE.
     */
    public boolean scrolling;

    public EditorBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        topRecycler = findViewById(com.velbezo.cam.hy.R.id.topRecycler);
        topRecycler.smoothEnabled = true;
        topRecycler.addItemDecoration(new EdgeSpacingDecoration(21f));
        thumbAdapter = new ThumbAdapter() {
            @Override
            public final void onItemClick(EditorGroup group) {
                // The content strip goes to the group's first cell; the sync from the content
                // strip back to this one waits until that scroll has stopped.
                scrolling = true;
                contentRecycler.smoothScrollToPosition(group.position);
            }
        };
        topRecycler.setAdapter(thumbAdapter);

        contentRecycler = findViewById(R.id.content);
        contentRecycler.addItemDecoration(new EdgeSpacingDecoration(4f));
        contentAdapter = new ContentAdapter() {
            @Override
            public final void onItemClick(EditorItem item) {
                if (clickListener != null) {
                    EditorActivity activity = (EditorActivity) clickListener;
                    EditorItem current = activity.binding.displayView.currentModel;
                    // Tapping the item already on display only hides the mask; the material is not
                    // applied again.
                    if (current != null && current.id.equals(item.id)) {
                        activity.binding.vipMaskLayout.setVisibility(GONE);
                    } else {
                        // Locked items not yet in the download registry get the mask; every other
                        // item is applied straight away.
                        if (item.needsVipBuy() && !DownloadRegistry.INSTANCE.containsDownload(item)) {
                            EditorDisplayVipMaskLayout vipMaskLayout = activity.binding.vipMaskLayout;
                            Bitmap bitmap = activity.sourceBitmap;
                            vipMaskLayout.model = item;
                            vipMaskLayout.host = activity;
                            vipMaskLayout.setVisibility(VISIBLE);

                            RequestBuilder<Drawable> builder;
                            // For these item types the preview is the user's own source bitmap,
                            // and other items use their banner from the server. Either way the
                            // image is blurred before it goes into the mask.
                            if (IntensityItem.class.isInstance(item) || ArtItem.class.isInstance(item) || HairItem.class.isInstance(item)) {
                                builder = Glide.with(AppGlobals.getTopActivity()).load(bitmap);
                            } else {
                                builder = Glide.with(AppGlobals.getTopActivity()).load(AppGlobals.serverUrl(item.banner));
                            }
                            builder.apply(new RequestOptions().transform(new MultiTransformation<>(new BlurTransformation(15, 4))))
                                    .into(vipMaskLayout.binding.imageView);

                            vipMaskLayout.rewardAd = AdLoaderHolder.INSTANCE.load(AdType.REWARD_INNER, vipMaskLayout);
                            // The reward card appears only for reward items whose ad is loaded and
                            // ready. The event sent below records which case applied: category 1
                            // with the card, 2 without.
                            boolean ready = item.isReward && vipMaskLayout.rewardAd != null && vipMaskLayout.rewardAd.isReady();
                            vipMaskLayout.binding.cardView.setVisibility(ready ? VISIBLE : GONE);

                            EventBuilder event = new EventBuilder(19);
                            event.withLabel(item.id);
                            event.withCategory(ready ? "1" : "2");
                            event.send();
                        } else {
                            activity.binding.vipMaskLayout.setVisibility(GONE);
                            activity.applyMaterial(item);
                        }
                    }
                }
            }
        };
        contentRecycler.setAdapter(contentAdapter);

        contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle ends a scroll started from a thumbnail tap, so later manual scrolls sync
                // the thumbnails again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolling) {
                        scrolling = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrolling) {
                    return;
                }

                int first = contentRecycler.layoutManager.findFirstVisibleItemPosition();
                int last = contentRecycler.layoutManager.findLastVisibleItemPosition();
                // The leading visible item picks the group, except when the list's last item is
                // visible; then the last item decides, so the final group is selected even if its
                // cells never reach the leading slot. With 20 items, first 12 and last 19 give 19,
                // while first 5 and last 9 give 5. For an empty adapter, count - 1 is -1, which
                // equals the NO_POSITION returned for last.
                int current = last == contentAdapter.getItemCount() - 1 ? last : first;
                // An empty strip has no visible position.
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }

                // Assumes the adapter positions match HomeData.instance.flatItems index for index.
                int thumbPosition = ((EditorItem) HomeData.instance.flatItems.get(current)).groupPosition;
                if (thumbAdapter.shouldScrollTo(thumbPosition)) {
                    topRecycler.smoothScrollToPosition(thumbPosition);
                }
            }
        });
    }

    /**
     * Until this is called, item taps do nothing because the click handler checks for a listener
     * first.
     */
    public void setOnEditorBottomClickListener(OnEditorBottomClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Declares no methods; the implementation is used only through the cast to EditorActivity.
     */
    public interface OnEditorBottomClickListener {
    }


}
